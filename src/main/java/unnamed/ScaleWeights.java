/*
 * Maps each of nine SignalKind values to a float weight: 1.0 for most, 0.4 for PARTIAL and
 * PARTIAL_ALT, and 0.01 for BACKGROUND.
 */
package unnamed;

import java.util.Map;

abstract public class ScaleWeights {
    final public static Map weights;

    static {
        ValuePair[] entries = new ValuePair[9];
        Float full = 1.0F;
        entries[0] = new ValuePair(SignalKind.PRIMARY, full);
        entries[1] = new ValuePair(SignalKind.MAIN, full);
        entries[2] = new ValuePair(SignalKind.SECONDARY, full);
        Float minimal = 0.01F;
        entries[3] = new ValuePair(SignalKind.BACKGROUND, minimal);
        entries[4] = new ValuePair(SignalKind.OTHER, full);
        entries[5] = new ValuePair(SignalKind.EXTRA, full);
        entries[6] = new ValuePair(SignalKind.EXTRA_ALT, full);
        Float partial = 0.4F;
        entries[7] = new ValuePair(SignalKind.PARTIAL, partial);
        entries[8] = new ValuePair(SignalKind.PARTIAL_ALT, partial);
        // The map is built once, at class initialization, so every reader gets the same instance.
        weights = MapBuilder.of(entries);
    }
}
