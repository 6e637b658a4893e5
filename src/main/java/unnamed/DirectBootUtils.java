package unnamed;

import android.os.UserManager;

/** Whether the device user is unlocked (credential storage readable), checked once and cached. */
public final class DirectBootUtils {
    public static volatile boolean userUnlocked;
    public static UserManager userManager;

    private DirectBootUtils() {
    }
}
