package unnamed;

import android.webkit.MimeTypeMap;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Locale;

/**
 * A key: its parameters and the id its output prefix carries.
 */
public abstract class Key {

    /** The parameters of this key. */
    public abstract KeyFormat2 getConfig();

    /** The id written into the output prefix, or null for keys without one. */
    public abstract Integer getCode();

    public final KeyFormat2 parameters() {
        return getConfig();
    }

    /** The bytes put before each output: none for RAW, else a marker byte and the big-endian id. */
    public static ByteSequence outputPrefixFor(OutputPrefixType type, Integer id) throws GeneralSecurityException {
        if (type == OutputPrefixType.RAW) {
            return ByteSequence.EMPTY;
        }
        if (id == null) {
            throw new GeneralSecurityException("Output prefix type " + type + " needs an id requirement");
        }
        byte marker;
        if (type == OutputPrefixType.TINK) {
            marker = 1;
        } else if (type == OutputPrefixType.LEGACY || type == OutputPrefixType.CRUNCHY) {
            marker = 0;
        } else {
            throw new GeneralSecurityException("Unknown output prefix type " + type);
        }
        return new ByteArraySequence(ByteBuffer.allocate(5).put(marker).putInt(id).array());
    }

    /** The MIME type of a file, from its extension. */
    public static String mimeTypeOf(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }
}
