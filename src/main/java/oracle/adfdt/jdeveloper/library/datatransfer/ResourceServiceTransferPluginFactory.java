/*
 * Supplies a ResourceServiceTransform, the plugin that adds ResourceServiceInfo entries for
 * library-resource data on a transferable.
 */
package oracle.adfdt.jdeveloper.library.datatransfer;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

/**
 * Factory for creating a ResourceServiceTransform
 *
 */
public class ResourceServiceTransferPluginFactory
   implements DataTransferPluginFactory {
   public ResourceServiceTransferPluginFactory() {    
   }
   
   /**
    * Create a TransferPlugin
    */
   public DataTransferPlugin createPlugin(AugmentableTransferable trans) {
      // The transferable is ignored, so each call returns a new, independent plugin.
      return new ResourceServiceTransform();
   }
}
