package unnamed;

/**
 * An activity or fragment that registers activity-result launchers
 * (see ActivityLauncher.register).
 */
public interface ResultRegistry {
    ActivityLauncher register(LauncherResultCallback callback, ActivityContract contract);
}
