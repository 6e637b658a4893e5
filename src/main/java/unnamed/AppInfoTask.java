package unnamed;

/**
 * A callback of the JavaScript sandbox for what it reports about the app; the sandbox here
 * reports nothing.
 */
public interface AppInfoTask {
}
