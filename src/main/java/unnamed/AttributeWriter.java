package unnamed;

import java.util.Map;

/** Writes a user's attributes to the crash-report store. */
public interface AttributeWriter {
    void write(String userId, Map attributes, boolean internal);
}
