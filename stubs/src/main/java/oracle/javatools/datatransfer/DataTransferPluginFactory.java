// Stand-in for the host IDE's API, not the real one.
package oracle.javatools.datatransfer;

/**
 * Makes the plugin for a transferable.
 */
public interface DataTransferPluginFactory {
   /**
    * The plugin for the transferable.
    */
   DataTransferPlugin createPlugin(AugmentableTransferable trans);
}
