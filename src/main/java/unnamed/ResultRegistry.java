package unnamed;

/**
 * An activity or fragment that registers activity-result launchers
 * (see ActivityLauncher.register).
 */
public interface ResultRegistry {
    ActivityLauncher register(f7 callback, ActivityContract contract);
}
