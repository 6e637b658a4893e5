package unnamed;

/**
 * The settings of a Firebase app: its application id and, when set, its messaging sender id.
 */
public final class AppOptions {
    public final String applicationId;
    public final String senderId;

    public AppOptions(String applicationId, String senderId) {
        this.applicationId = applicationId;
        this.senderId = senderId;
    }
}
