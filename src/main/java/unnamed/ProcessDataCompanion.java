package unnamed;

/**
 * The companion of ProcessData.
 */
public final class ProcessDataCompanion {
}
