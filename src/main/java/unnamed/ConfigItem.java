package unnamed;

/**
 * The answer of a billing call: its response code (0 is OK) and a debug message.
 */
public final class ConfigItem {
    public final int code;
    public final int responseCode;
    public final String debugMessage;

    public ConfigItem(int responseCode, String debugMessage) {
        this.code = responseCode;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
