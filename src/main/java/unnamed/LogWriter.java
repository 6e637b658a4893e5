package unnamed;

import java.util.Map;

public interface LogWriter {
   /**
    * Writes one log record: message, level, throwable, extra bytes and tag map.
    */
   void log(String message, int level, Throwable throwable, byte[] extras, Map messageTags);
}
