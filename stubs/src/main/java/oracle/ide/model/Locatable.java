// Stand-in for the host IDE's API, not the real one.
package oracle.ide.model;

import java.net.URL;

/**
 * Something with a URL.
 */
public interface Locatable
{
    /** Where it is. */
    URL getURL();
}
