// Stand-in for the host IDE's API, not the real one.
package oracle.javatools.datatransfer;

import java.io.IOException;

/**
 * Thrown by getData to abort the whole transfer.
 */
public class TransferAbortedException extends IOException {
   /**
    * @param message why
    * @param silent whether the user was already told, so the IDE shows no error
    */
   public TransferAbortedException(String message, boolean silent) {
      super(message);
   }
}
