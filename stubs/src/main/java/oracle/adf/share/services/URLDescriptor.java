// Stand-in for the library runtime's API, not the real one.
package oracle.adf.share.services;

import java.net.URL;

/**
 * Describes one URL.
 */
public class URLDescriptor
{
    private final URL mURL;

    /** The descriptor of the URL. */
    public URLDescriptor(URL url)
    {
        mURL = url;
    }

    /** The URL. */
    public String toString()
    {
        return String.valueOf(mURL);
    }
}
