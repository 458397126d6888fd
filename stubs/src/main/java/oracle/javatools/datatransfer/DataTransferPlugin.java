// Stand-in for the host IDE's API, not the real one.
package oracle.javatools.datatransfer;

/**
 * Adds data infos to a transferable, for instance by transforming those it has.
 */
public interface DataTransferPlugin {
   /**
    * Adds this plugin's data infos to the transferable.
    */
   void augment(AugmentableTransferable trans);
}
