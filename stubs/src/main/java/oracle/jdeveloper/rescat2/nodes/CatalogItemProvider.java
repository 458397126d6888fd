// Stand-in for the host IDE's API, not the real one: the hook through which an extension tells
// the stand-in catalog what a URL holds.
package oracle.jdeveloper.rescat2.nodes;

import java.net.URL;
import java.util.List;

import oracle.adf.rc.resource.Resource;

/**
 * Tells the catalog the item at a URL and the resources it holds.
 */
public interface CatalogItemProvider
{
    /** The catalog item at the URL, or null if this provider doesn't know it. */
    Object getCatalogItem(URL url);

    /** The resources held at the URL; empty if none. */
    List<? extends Resource> getResources(URL url);
}
