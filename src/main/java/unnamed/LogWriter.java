package unnamed;

import java.util.Map;

public interface LogWriter {
   /**
    * Writes one log record: message, level, throwable, extra bytes and tag map.
    */
   void log(String message, int level, Throwable throwable, byte[] extras, Map messageTags);

   /** Writes a warning (level 5, as android.util.Log.WARN) with no throwable, extras or tags. */
   default void warn(String message) {
      log(message, 5, null, null, null);
   }
}
