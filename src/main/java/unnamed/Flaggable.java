/*
 * One-method contract: implementers answer isReady with a boolean.
 */
package unnamed;

public interface Flaggable {
    boolean isReady();
}
