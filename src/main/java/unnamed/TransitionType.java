/*
 * Five transition kinds. Their ordinals follow declaration order, with NONE at 0.
 */
package unnamed;

public enum TransitionType {
    NONE,
    FADE,
    ELASTIC,
    OVERSHOOT,
    CIRCULAR;

    TransitionType() {
    }
}
