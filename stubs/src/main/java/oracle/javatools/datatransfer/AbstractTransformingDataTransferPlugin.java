// Stand-in for the host IDE's API, not the real one.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;

/**
 * A plugin that transforms the data infos of one source flavor into others.
 */
public abstract class AbstractTransformingDataTransferPlugin
   implements DataTransferPlugin {
   /**
    * Hands augmentImpl a copy of the transferable's infos of the source flavor.
    */
   public void augment(AugmentableTransferable trans) {
      augmentImpl(trans, trans.getDataInfos(getSourceFlavor()));
   }

   /**
    * Adds the transformed infos to the transferable.
    */
   protected abstract void augmentImpl(AugmentableTransferable trans,
                                       Collection sourceDataInfos);

   /**
    * The flavor this plugin transforms.
    */
   protected abstract DataFlavor getSourceFlavor();
}
