package oracle.adfdt.library;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.logging.Logger;

import oracle.adf.library.rc.LibraryResource;
import oracle.adf.share.services.URLDescriptor;
import oracle.adf.share.services.spi.DescriptorProvider;
import oracle.adf.share.services.spi.JarProvider;

/**
 * The catalog item of one jar, read from its manifest: the library resources that its
 * per-entry sections name with a Resource-Type, and the dependencies of its Class-Path.
 */
public class JDevResourceService implements JarProvider, DescriptorProvider
{
    /**
     * The manifest attribute that marks a section as a library resource and gives its service type.
     */
    private static final String RESOURCE_TYPE = "Resource-Type";

    private final URL mJarURL;
    private final List<LibraryResource> mResources = new ArrayList<LibraryResource>();
    private final List<URL> mDependencies = new ArrayList<URL>();
    private boolean mReadable = false;

    /**
     * Reads the jar's manifest. A jar that can't be read has no resources and no dependencies.
     * @param jarURL the jar's URL
     */
    public JDevResourceService(URL jarURL)
    {
        mJarURL = jarURL;
        try (JarInputStream in = new JarInputStream(jarURL.openStream()))
        {
            Manifest manifest = in.getManifest();
            if (manifest != null)
            {
                // Sorted by path, so the catalog lists them in a stable order.
                for (Map.Entry<String, Attributes> entry :
                     new TreeMap<String, Attributes>(manifest.getEntries()).entrySet())
                {
                    String type = entry.getValue().getValue(RESOURCE_TYPE);
                    if (type != null)
                    {
                        mResources.add(new LibraryResource(jarURL, entry.getKey(), type));
                    }
                }
                String classPath = manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                if (classPath != null)
                {
                    for (StringTokenizer st = new StringTokenizer(classPath); st.hasMoreTokens();)
                    {
                        mDependencies.add(new URL(jarURL, st.nextToken()));
                    }
                }
            }
            mReadable = true;
        }
        catch (IOException e)
        {
            mResources.clear();
            mDependencies.clear();
            Logger.getLogger(getClass().getName()).warning("Can't read the jar " + jarURL + ": " + e);
        }
    }

    /**
     * @return the jar's URL
     */
    public URL getJarURL()
    {
        return mJarURL;
    }

    /**
     * @return the descriptor of the jar's URL
     */
    public URLDescriptor getURLDescriptor()
    {
        return new URLDescriptor(mJarURL);
    }

    /**
     * @return the library resources, in the order of their paths
     */
    public List<LibraryResource> getResources()
    {
        return mResources;
    }

    /**
     * @return the dependencies, resolved against the jar's URL
     */
    public List<URL> getDependencies()
    {
        return mDependencies;
    }

    /**
     * @return whether the jar could be read
     */
    public boolean isReadable()
    {
        return mReadable;
    }

    /**
     * @return whether the jar is an ADF library jar: one with at least one library resource
     */
    public boolean isADFLibrary()
    {
        return !mResources.isEmpty();
    }
}
