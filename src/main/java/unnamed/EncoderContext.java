package unnamed;

import java.io.IOException;

/**
 * The object context an encoder adds named fields to.
 */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
