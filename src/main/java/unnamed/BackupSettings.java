/*
 * Protocol-buffer style message for backup settings, with presence tracked in bitField. A shared
 * default instance is built and registered when the class loads. dispatchMessage answers the
 * message runtime with that instance, fresh messages, builders and schema info.
 */
package unnamed;

public final class BackupSettings extends GeneratedMessage2 {
    private static final BackupSettings DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private int retryCount;
    private String name;
    private BackupConfig config;
    private boolean flagG;
    private boolean flagH;

    static {
        DEFAULT_INSTANCE = new BackupSettings();
    }

    static {
        // This block runs after the one above, so the registered default is already non-null.
        GeneratedMessage2.registerDefaultInstance(BackupSettings.class, DEFAULT_INSTANCE);
    }

    public BackupSettings() {
        this.name = "";
    }

    public static ViewAdapter newBuilder() {
        return (ViewAdapter) DEFAULT_INSTANCE.toBuilder();
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getName() {
        return this.name;
    }

    public BackupConfig getConfig() {
        BackupConfig config = this.config;
        // An unset config reads as BackupConfig's default instance rather than null.
        if (config == null) {
            config = BackupConfig.getDefaultInstance();
        }

        return config;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean getFlagG() {
        return this.flagG;
    }

    public boolean getFlagH() {
        return this.flagH;
    }

    public boolean hasFlagBit1() {
        return (this.bitField & 1) != 0;
    }

    public boolean hasFlagBit5() {
        return (this.bitField & 32) != 0;
    }

    public void setName(String name) {
        // Setting the name sets value 2 in bitField, while hasFlagBit1 and hasFlagBit5 test values
        // 1 and 32.
        this.bitField |= 2;
        this.name = name;
    }

    @Override
    public final Object dispatchMessage(int method) {
        // After subtracting one, method 3 gives schema info, 4 a new message, 5 a new builder, 6
        // the default instance and 7 the registered default; any other value gives null.
        int step = method - 1;
        if (step != 2) {
            if (step != 3) {
                if (step != 4) {
                    if (step != 5) {
                        return step != 6 ? null : GeneratedMessage2.getDefaultInstance(BackupSettings.class);
                    } else {
                        return DEFAULT_INSTANCE;
                    }
                } else {
                    return new ViewAdapter(DEFAULT_INSTANCE);
                }
            } else {
                return new BackupSettings();
            }
        } else {
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            return new RawMessageInfo4(DEFAULT_INSTANCE, "", objects);
        }
    }
}
