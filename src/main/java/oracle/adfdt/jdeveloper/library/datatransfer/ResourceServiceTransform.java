package oracle.adfdt.jdeveloper.library.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import oracle.adf.library.rc.ResourceServiceConstants;
import oracle.adf.library.rc.ResourceServiceDataInfo;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * A TransferPlugin implementation that transforms an incoming library data
 * transfer object -- which is a Resource Service Info -- into a simpler
 * one that is created by the transform -- a ResourceServiceInfo.
 *
 */
public class ResourceServiceTransform
   extends AbstractTransformingDataTransferPlugin {
   
   /**
    * Each source info is handled on its own, so an IOException from one does not stop the rest.
    * Elements must be TransferDataInfo, or the cast throws.
    */
   protected void augmentImpl(AugmentableTransferable trans,
                              Collection sourceDataInfos) {
      Iterator dataInfoItor = sourceDataInfos.iterator();
      while (dataInfoItor.hasNext()) {
         TransferDataInfo dataInfo = (TransferDataInfo) dataInfoItor.next();
         handleSingleInfo(trans, dataInfo);
      }
   }
   //---------------------------------------------------------------------
   /**
    * Augments the transferable with a ResourceServiceInfo if the given
    * info carries a library resource.
    */
   protected void handleSingleInfo(AugmentableTransferable trans,
                                   TransferDataInfo dataInfo) {
      try {
         // The match is on presentable name or primary type, not on flavor equality, so a flavor
         // meeting either test is transformed.
         DataFlavor dataflavor = dataInfo.getDataFlavor();
         // This accounts for the case where we need to transform
         // a Library ResourceDataInfos
         // into a ResourceServiceInfo
         if (dataflavor.getHumanPresentableName().equals("Library Resource") ||
             dataflavor.getPrimaryType().equals("x-adf-library")) {
            // Fetched in STANDARD mode, which may have side effects. Data that is not a
            // ResourceServiceDataInfo throws ClassCastException, which is not caught below.
            ResourceServiceDataInfo rsInfo = (ResourceServiceDataInfo) dataInfo
               .getData(FetchMode.STANDARD, false);
            // Now create and augment the newly created ResourceInfo
            trans.augment(new ResourceServiceInfo(rsInfo));
         }

      } catch (IOException e) {
         // Failed to get data.  Ignore it.
      }
   }
   //---------------------------------------------------------------------
   /**
    * Get Source Data Flavor
    */
   protected DataFlavor getSourceFlavor() {
      return ResourceServiceConstants.LIBRARY_RESOURCE_FLAVOR;
   }
}
