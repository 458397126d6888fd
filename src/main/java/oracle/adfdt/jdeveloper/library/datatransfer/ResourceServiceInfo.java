package oracle.adfdt.jdeveloper.library.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.net.URL;

import oracle.adf.library.rc.ResourceServiceConstants;
import oracle.adf.library.rc.ResourceServiceDataInfo;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.library.JDevJarUtils;
import oracle.ide.Context;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * A DataInfo implementation that is used to pass around Resource Service
 * Information.
 */
public class ResourceServiceInfo extends TransferDataInfo {
   /**
    * Key for getMetadata. It is matched with equals rather than identity, so any key equal to this
    * string returns the service type.
    */
   public static final String MD_SERVICE_TYPE = new String();
   //---------------------------------------------------------------------
   /**
    * Constructor.
    */
   public ResourceServiceInfo(ResourceServiceDataInfo info) {
      // The info is stored without a null check. getData and getMetadata both dereference it.
      mRsInfo = info;
   }
   //---------------------------------------------------------------------
   /**
    * Get the Resource Service Data Flavor
    */
   public DataFlavor getDataFlavor() {
      return ResourceServiceConstants.RESOURCE_SERVICE_FLAVOR;
   }
   //---------------------------------------------------------------------
   /**
    * Get data
    */
   @Override
   public Object getData(FetchMode mode, boolean isRemote) throws IOException {
      // Stays null for any fetch mode other than STANDARD or NO_SIDE_EFFECTS.
      Object data = null;
      
      // If the data fetch is allowed to have side effects
      // and we need the actual data object
      // then lets make the actual resource service calls.
      if (FetchMode.STANDARD.equals(mode)) {
         // Get the current context
         Context c = Context.newIdeContext();
         // With no open workspace or project there is nothing to add the library to, so no data is
         // returned and nothing is changed.
         if (c.getWorkspace() == null || c.getProject() == null) {
            return null;
         }
         
         // First get the URL Descriptor
         URLDescriptor urlDesc = mRsInfo.getURLDescriptor();
         URL libUrl = mRsInfo.getLibUrl();
         
         // Perform the add to project Command
         // A failed add to project aborts the whole transfer instead of returning the descriptor.
         if (!JDevJarUtils
               .projectCommand(c, libUrl, true, urlDesc, false, true)) {
            throw new TransferAbortedException("", true);
         }
         // Both handled modes return the same URL descriptor. Only STANDARD adds the library to
         // the project first.
         data = urlDesc;
      } else if (FetchMode.NO_SIDE_EFFECTS.equals(mode)) {
         data = mRsInfo.getURLDescriptor();
      }
      return data;
   }
   //---------------------------------------------------------------------
   /**
    * Get Suitability Rank.
    */
   public float getSuitabilityRank() {
      return 1.0F;
   }
   //---------------------------------------------------------------------
   /**
    * Get Metadata
    */
   @Override
   public Object getMetadata(Object key) {
      // Only the service type key is answered here. Every other key is left to the superclass.
      if (MD_SERVICE_TYPE.equals(key)) {
         return mRsInfo.getServiceType();
      }
      
      return super.getMetadata(key);
   }
   //---------------------------------------------------------------------
   // The Resource Service Info that uniquely represents a
   // resource service
   private ResourceServiceDataInfo mRsInfo;
}
