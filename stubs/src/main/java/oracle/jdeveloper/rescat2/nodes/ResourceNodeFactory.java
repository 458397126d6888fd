// Stand-in for the host IDE's API, not the real one: just what this extension calls, and what
// the stand-in IDE needs to show the catalog.
package oracle.jdeveloper.rescat2.nodes;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adf.rc.resource.Resource;
import oracle.ide.model.Element;
import oracle.jdeveloper.rescat2.model.RCRecognizer;

/**
 * The resource catalog. It knows nothing of its own: registered providers tell it what a URL
 * holds, and registered recognizers make the elements it shows.
 */
public class ResourceNodeFactory
{
    private static final ResourceNodeFactory sInstance = new ResourceNodeFactory();

    private final List<CatalogItemProvider> mProviders = new ArrayList<CatalogItemProvider>();
    private final List<RCRecognizer> mRecognizers = new ArrayList<RCRecognizer>();

    /** The catalog. */
    public static ResourceNodeFactory getInstance()
    {
        return sInstance;
    }

    /** Registers a provider. */
    public void addProvider(CatalogItemProvider provider)
    {
        mProviders.add(provider);
    }

    /** Registers a recognizer. */
    public void addRecognizer(RCRecognizer recognizer)
    {
        mRecognizers.add(recognizer);
    }

    /**
     * The catalog item at the URL: the first a provider gives, or null.
     */
    public Object resolveCatalogItemURL(URL url)
    {
        for (CatalogItemProvider provider : mProviders)
        {
            Object item = provider.getCatalogItem(url);
            if (item != null)
            {
                return item;
            }
        }
        return null;
    }

    /** The resources the providers find at the URL. */
    public List<Resource> getResources(URL url)
    {
        List<Resource> resources = new ArrayList<Resource>();
        for (CatalogItemProvider provider : mProviders)
        {
            resources.addAll(provider.getResources(url));
        }
        return resources;
    }

    /**
     * The elements shown for the resources at the URL: each made by the first recognizer
     * that can create it; one that makes none leaves that resource out.
     */
    public List<Element> getElements(URL url)
    {
        List<Element> elements = new ArrayList<Element>();
        for (Resource res : getResources(url))
        {
            for (RCRecognizer recognizer : mRecognizers)
            {
                if (recognizer.canCreate(url, res))
                {
                    Element element = recognizer.createElement(url, res);
                    if (element != null)
                    {
                        elements.add(element);
                    }
                    break;
                }
            }
        }
        return elements;
    }
}
