package unnamed;

/**
 * The companion of time spans (Kotlin's Duration.Companion).
 */
public final class TimeSpanCompanion {
}
