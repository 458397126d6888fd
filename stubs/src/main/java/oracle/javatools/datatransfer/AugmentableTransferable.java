// Stand-in for the host IDE's API, not the real one.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.List;

/**
 * What is dragged: its data infos, which plugins may add to.
 */
public class AugmentableTransferable {
   private final List<TransferDataInfo> mInfos = new ArrayList<TransferDataInfo>();

   /**
    * Adds a data info.
    */
   public void augment(TransferDataInfo info) {
      mInfos.add(info);
   }

   /**
    * A copy of the data infos of the flavor.
    */
   public List<TransferDataInfo> getDataInfos(DataFlavor flavor) {
      List<TransferDataInfo> infos = new ArrayList<TransferDataInfo>();
      for (TransferDataInfo info : mInfos) {
         if (flavor.equals(info.getDataFlavor())) {
            infos.add(info);
         }
      }
      return infos;
   }
}
