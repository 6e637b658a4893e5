package unnamed;

/** SKELETON */
public class CoroutineLauncher {
}
