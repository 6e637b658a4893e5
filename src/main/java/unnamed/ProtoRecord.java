/*
 * Message class with one shared default instance registered with ic6 at class load. Its j method
 * answers request codes with a marker byte, message info, a new instance, a builder or that
 * default.
 */
package unnamed;

public final class ProtoRecord extends ic6 {

    private static final ProtoRecord zzb = new ProtoRecord();
    private int zzd;
    private o66 zze;
    private o66 zzf;
    private int zzg;

    static {
        // Runs after zzb's initializer, because static initializers execute in text order, so a
        // built instance is registered.
        ic6.f(ProtoRecord.class, zzb);
    }

    @Override
    public final Object j(int n) {
        // Codes are shifted down by one. 1 returns byte 1, 3 the message info, 4 a new instance, 5
        // a builder and 6 the default instance. 2 and any other code throw.
        switch (n - 1) {
            default:
                throw null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objetos = {"", "", "", "", NonNegativeEnumVerifier.b};
                ProtoRecord DEFAULT_INSTANCE = ProtoRecord.zzb;
                return new ProtoRecordMessageInfo(DEFAULT_INSTANCE, "", objetos);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(zzb);
            case 5:
                return zzb;
        }
    }
}
