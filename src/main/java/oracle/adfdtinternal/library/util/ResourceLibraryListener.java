package oracle.adfdtinternal.library.util;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import oracle.adf.library.rc.LibraryResource;
import oracle.adfdt.library.JDevResourceService;
import oracle.jdeveloper.rescat2.nodes.CatalogItemProvider;
import oracle.jdeveloper.rescat2.nodes.ResourceNodeFactory;

/**
 * Tells the resource catalog which of its items are ADF library jars, and their resources.
 */
public class ResourceLibraryListener implements CatalogItemProvider
{
    /**
     * Registers this listener with the resource catalog.
     */
    public void initialize()
    {
        ResourceNodeFactory.getInstance().addProvider(this);
    }

    /**
     * @param url the catalog item's URL
     * @return the JDevResourceService of an ADF library jar; null for anything else
     */
    public Object getCatalogItem(URL url)
    {
        return getService(url);
    }

    /**
     * @param url the catalog item's URL
     * @return the library resources of an ADF library jar; empty for anything else
     */
    public List<LibraryResource> getResources(URL url)
    {
        JDevResourceService service = getService(url);
        return service == null ? Collections.<LibraryResource>emptyList() : service.getResources();
    }

    // Other files are not opened, so they are never mistaken for jars.
    private JDevResourceService getService(URL url)
    {
        if (!url.getPath().endsWith(".jar"))
        {
            return null;
        }
        JDevResourceService service = new JDevResourceService(url);
        return service.isADFLibrary() ? service : null;
    }
}
