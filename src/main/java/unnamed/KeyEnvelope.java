/*
 * A protobuf-lite message that holds a params message, a key value ByteString and an int returned
 * by getVersion, with one default instance created and registered when the class loads. The static
 * setters change the instance they are given, and newBuilder starts from the default instance. The
 * message runtime calls p to get message info, a fresh instance, a builder or the default
 * instance.
 */
package unnamed;

import java.util.Objects;

public final class KeyEnvelope
extends ParseableLiteMessage {
    private static final KeyEnvelope DEFAULT_INSTANCE;
    private int zzd;
    private KeyEnvelopeParams zzf;
    /**
     * Starts at ByteString.b, so an envelope whose key value was never set returns that instead of
     * null.
     */
    private ByteString zzg = ByteString.b;
    private int zze;

    static {
        KeyEnvelope keyEnvelope;
        DEFAULT_INSTANCE = keyEnvelope = new KeyEnvelope();
        ParseableLiteMessage.k(KeyEnvelope.class, keyEnvelope);
    }

    public static void setParams(KeyEnvelope keyEnvelope, KeyEnvelopeParams params) {
        keyEnvelope.zzf = params;
        // Sets the lowest bit of zzd, recording that params has been set.
        keyEnvelope.zzd |= 1;
    }

    public static KeyEnvelopeBuilder newBuilder() {
        return (KeyEnvelopeBuilder) DEFAULT_INSTANCE.q();
    }

    public static KeyEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyValue(KeyEnvelope keyEnvelope, KeyValueByteString keyValue) {
        Objects.requireNonNull(keyValue);
        keyEnvelope.zzg = keyValue;
    }

    @Override
    public final Object p(int n) {
        // The argument is shifted down by one. For example, n=3 gives n2=2 and returns the message
        // info, n=4 a new instance, n=5 a builder and n=6 the default instance; any other n
        // returns null.
        int n2 = n - 1;
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    if (n2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new KeyEnvelopeBuilder(DEFAULT_INSTANCE);
            }
            return new KeyEnvelope();
        }
        Object[] objectArray = new Object[]{"", "", "", ""};
        return new LiteMessageInfo2(DEFAULT_INSTANCE, "", objectArray);
    }

    public final int getVersion() {
        return this.zze;
    }

    public final KeyEnvelopeParams getParams() {
        KeyEnvelopeParams params = this.zzf;
        // An unset params field falls back to KeyEnvelopeParams.w() instead of returning null.
        if (params == null) {
            params = KeyEnvelopeParams.w();
        }
        return params;
    }

    public final ByteString getKeyValue() {
        return this.zzg;
    }
}
