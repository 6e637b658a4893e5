package unnamed;

import java.io.IOException;

/**
 * Writes the fields of an object being encoded; a message schema also writes whole messages.
 */
public interface FieldWriter {
    FieldWriter writeField(FieldDescriptor field, Object value) throws IOException;

    FieldWriter writeBooleanField(FieldDescriptor field, boolean value) throws IOException;

    FieldWriter writeIntField(FieldDescriptor field, int value) throws IOException;

    FieldWriter writeDoubleField(FieldDescriptor field, double value) throws IOException;

    FieldWriter writeLongField(FieldDescriptor field, long value) throws IOException;

    /** Writes a whole message; only message schemas can. */
    default void writeTo(Object message, MediaStoreManager writer) throws IOException {
        throw new UnsupportedOperationException(getClass().getName() + " writes fields, not messages");
    }
}
