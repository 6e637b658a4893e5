/*
 * A message type with no fields of its own; the static block registers its single default instance
 * when the class loads.
 */
package unnamed;

/**
 * Backup configuration message.
 */
public final class BackupConfig extends ProtoMessageBase {
    private static final BackupConfig DEFAULT_INSTANCE = new BackupConfig();

    static {
        registerDefaultInstance(BackupConfig.class, DEFAULT_INSTANCE);
    }

    public static BackupConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
