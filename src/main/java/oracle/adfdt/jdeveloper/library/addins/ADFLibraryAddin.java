package oracle.adfdt.jdeveloper.library.addins;

import oracle.adf.share.common.ClassUtils;
import oracle.adfdt.jdeveloper.library.DependenciesContextMenuListener;
import oracle.adfdt.jdeveloper.library.datatransfer.ResourceServiceTransferPluginFactory;
import oracle.adfdtinternal.library.util.ResourceLibraryListener;
import oracle.ide.Addin;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;

/**
 * Standard JDeveloper Addin Initialization.
 *
 * It handles:
 *  - Registering the JDev Resource Service Transfer Plugin Factory with JDev's data transfer services
 *  - Loading the JDev resource service and initializing the resource library listener
 *  - Registering the View menu command which handles refreshing jar dependencies
 *
 */
public class ADFLibraryAddin implements Addin
{
    public ADFLibraryAddin()
    {
    }

    public void initialize()
    {
        DataTransferPluginRegistry dtRegistry =
            DataTransferPluginRegistry.getGlobalInstance();

        ResourceServiceTransferPluginFactory factory =
            new ResourceServiceTransferPluginFactory();

        // If the loading below fails, this factory stays registered but the View menu command is
        // not added.
        dtRegistry.registerFactory(factory);

        try
        {
            // The resource service class is loaded by name before the listener is initialized. A
            // failure here aborts the rest of initialize.
            ClassUtils.forName("oracle.adfdt.library.JDevResourceService");
            ResourceLibraryListener listener = new ResourceLibraryListener();
            listener.initialize();
        }
        catch (Exception e)
        {
            // Unchecked exceptions are rethrown as they are and checked ones are wrapped, so the
            // addin's initialize fails either way.
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }

        DependenciesContextMenuListener.initViewMenuRefreshCmd();
    }
}
