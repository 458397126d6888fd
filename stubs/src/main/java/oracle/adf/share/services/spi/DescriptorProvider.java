// Stand-in for the library runtime's API, not the real one.
package oracle.adf.share.services.spi;

import oracle.adf.share.services.URLDescriptor;

/**
 * Something that has a URL descriptor.
 */
public interface DescriptorProvider
{
    /** The descriptor. */
    URLDescriptor getURLDescriptor();
}
