// Stand-in for the library runtime's API, not the real one.
package oracle.adf.share.services.spi;

import java.net.URL;

/**
 * Something that stands for a jar.
 */
public interface JarProvider
{
    /** The jar's URL. */
    URL getJarURL();
}
