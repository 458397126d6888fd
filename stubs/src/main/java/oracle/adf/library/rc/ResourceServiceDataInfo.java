// Stand-in for the library runtime's API, not the real one.
package oracle.adf.library.rc;

import java.net.URL;

import oracle.adf.share.services.URLDescriptor;

/**
 * What a dragged library resource carries: its descriptor, its library and its service type.
 */
public class ResourceServiceDataInfo
{
    private final URLDescriptor mURLDescriptor;
    private final URL mLibUrl;
    private final String mServiceType;

    /** The data of a library resource. */
    public ResourceServiceDataInfo(URLDescriptor urlDescriptor, URL libUrl, String serviceType)
    {
        mURLDescriptor = urlDescriptor;
        mLibUrl = libUrl;
        mServiceType = serviceType;
    }

    /** The resource's descriptor. */
    public URLDescriptor getURLDescriptor()
    {
        return mURLDescriptor;
    }

    /** The URL of the library jar. */
    public URL getLibUrl()
    {
        return mLibUrl;
    }

    /** The resource's service type. */
    public String getServiceType()
    {
        return mServiceType;
    }
}
