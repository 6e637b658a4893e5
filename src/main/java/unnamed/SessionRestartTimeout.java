package unnamed;

/** SKELETON */
public class SessionRestartTimeout {
}
