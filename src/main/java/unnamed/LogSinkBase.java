package unnamed;

import java.util.logging.Level;

/**
 * Where log records go. This base keeps none: log drops the record, the configuration is empty
 * and there is no metadata to format.
 */
public abstract class LogSinkBase {
    public void log(String message, Level level, boolean forced) {
        // Records are dropped unless a subclass sends them somewhere.
    }

    public TypedWrapper getConfig() {
        return TypedWrapper.empty;
    }

    public LogTarget getFormatter() {
        return EmptyMetadataList.EMPTY;
    }
}
