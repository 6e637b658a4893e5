/*
 * Immutable holder for two strings, each kept exactly as passed, null included.
 */
package unnamed;

public final class StringPair {
    public final String firstValue;
    public final String secondValue;

    public StringPair(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
