/*
 * IOException that wraps another IOException: getCause and getIoCause return it cast to
 * IOException, and getMessage returns the cause's message, or an empty string when that is null,
 * so the cause must be non-null.
 */
package unnamed;

import java.io.IOException;

public abstract class WrappedIoException extends IOException {
   public WrappedIoException(Throwable cause) {
      super(cause);
   }

   public final IOException getIoCause() {
      return (IOException)super.getCause();
   }

   @Override
   public final Throwable getCause() {
      return (IOException)super.getCause();
   }

   @Override
   public final String getMessage() {
      String message = super.getCause().getMessage();
      if (message == null) {
         message = "";
      }

      return message;
   }
}
