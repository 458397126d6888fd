// Stand-in for the host IDE's API, not the real one.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

/**
 * One flavor of what is dragged, and how to fetch its data.
 */
public abstract class TransferDataInfo {
   /**
    * The flavor.
    */
   public abstract DataFlavor getDataFlavor();

   /**
    * The data; NO_SIDE_EFFECTS asks for it while hovering, STANDARD on the drop.
    */
   public abstract Object getData(FetchMode mode, boolean isRemote) throws IOException;

   /**
    * How well this info suits the target; higher is better.
    */
   public abstract float getSuitabilityRank();

   /**
    * Metadata of the key; none here.
    */
   public Object getMetadata(Object key) {
      return null;
   }
}
