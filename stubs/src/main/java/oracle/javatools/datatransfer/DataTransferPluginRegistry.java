// Stand-in for the host IDE's API, not the real one.
package oracle.javatools.datatransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin factories of all extensions.
 */
public class DataTransferPluginRegistry {
   private static final DataTransferPluginRegistry sInstance =
      new DataTransferPluginRegistry();

   private final List<DataTransferPluginFactory> mFactories =
      new ArrayList<DataTransferPluginFactory>();

   /**
    * The registry.
    */
   public static DataTransferPluginRegistry getGlobalInstance() {
      return sInstance;
   }

   /**
    * Registers a factory.
    */
   public void registerFactory(DataTransferPluginFactory factory) {
      mFactories.add(factory);
   }

   /**
    * Lets the plugin of every factory augment the transferable.
    */
   public void augment(AugmentableTransferable trans) {
      for (DataTransferPluginFactory factory : mFactories) {
         factory.createPlugin(trans).augment(trans);
      }
   }
}
