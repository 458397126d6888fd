// Stand-in for the host IDE's API, not the real one.
package oracle.jdeveloper.rescat2.model;

import java.net.URL;

import oracle.adf.rc.resource.Resource;
import oracle.ide.model.Element;

/**
 * Makes the catalog's elements for resources.
 */
public interface RCRecognizer
{
    /** Whether this recognizer makes elements for the resource. */
    boolean canCreate(URL url, Resource res);

    /** The element of the resource, or null. */
    Element createElement(URL url, Resource res);
}
