package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * Converts colours from one colour space to another with a rendering intent; also writes a work
 * output's values as bytes (count, then each key and value).
 */
public class Converter {
    public final Space source;
    public final Space destination;
    public final int intent;

    public Converter(Space source, Space destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }

    public static byte[] toBytes(WorkOutput output) {
        Map values = output.values;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Object entry : values.entrySet()) {
                out.writeUTF((String) ((Map.Entry) entry).getKey());
                out.writeObject(((Map.Entry) entry).getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray: ", e);
        }
        return bytes.toByteArray();
    }
}
