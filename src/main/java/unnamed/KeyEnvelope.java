package unnamed;

import java.util.Objects;

public final class KeyEnvelope
extends ep5 {
    private static final KeyEnvelope DEFAULT_INSTANCE;
    private int zzd;
    private c67 zzf;
    private ByteString zzg = ByteString.b;
    private int zze;

    static {
        KeyEnvelope keyEnvelope;
        DEFAULT_INSTANCE = keyEnvelope = new KeyEnvelope();
        ep5.k(KeyEnvelope.class, keyEnvelope);
    }

    public static void setParams(KeyEnvelope keyEnvelope, c67 params) {
        keyEnvelope.zzf = params;
        keyEnvelope.zzd |= 1;
    }

    public static t57 newBuilder() {
        return (t57) DEFAULT_INSTANCE.q();
    }

    public static KeyEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyValue(KeyEnvelope keyEnvelope, po5 keyValue) {
        Objects.requireNonNull(keyValue);
        keyEnvelope.zzg = keyValue;
    }

    @Override
    public final Object p(int n) {
        int n2 = n - 1;
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    if (n2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new t57(DEFAULT_INSTANCE);
            }
            return new KeyEnvelope();
        }
        Object[] objectArray = new Object[]{"", "", "", ""};
        return new gq5(DEFAULT_INSTANCE, "", objectArray);
    }

    public final int getVersion() {
        return this.zze;
    }

    public final c67 getParams() {
        c67 params = this.zzf;
        if (params == null) {
            params = c67.w();
        }
        return params;
    }

    public final ByteString getKeyValue() {
        return this.zzg;
    }
}
