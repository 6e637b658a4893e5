package unnamed;

/** SKELETON */
public class DiagnosticsLogger {
}
