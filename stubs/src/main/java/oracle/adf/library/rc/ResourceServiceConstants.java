// Stand-in for the library runtime's API, not the real one.
package oracle.adf.library.rc;

import java.awt.datatransfer.DataFlavor;

/**
 * The data flavors of library resources.
 */
public interface ResourceServiceConstants
{
    /** A library resource as the catalog drags it; its data is a ResourceServiceDataInfo. */
    DataFlavor LIBRARY_RESOURCE_FLAVOR =
        new DataFlavor("x-adf-library/resource; class=" + ResourceServiceDataInfo.class.getName(),
                       "Library Resource");

    /** A resource service for a drop target; its data is a URLDescriptor. */
    DataFlavor RESOURCE_SERVICE_FLAVOR =
        new DataFlavor(oracle.adf.share.services.URLDescriptor.class, "Resource Service");
}
