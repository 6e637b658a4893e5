package unnamed;

/**
 * Answers whether a measurement flag is on for an app (null for any app), after loading the flags.
 */
public final class FlagsHolder {
    public boolean isEnabled(String appId, FlagValue flag) {
        FlagLoader.load();
        return flag.isTrue();
    }
}
