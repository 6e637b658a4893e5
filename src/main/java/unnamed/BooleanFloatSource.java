/*
 * Reports whether something is ready, and its progress as a float.
 */
package unnamed;

public interface BooleanFloatSource {

    boolean isReady();

    float getProgress();
}
