/*
 * Immutable record of one pointer across two events: its id and its current time, position and
 * pressed state next to those of the previous event. It also carries pressure, type, historical
 * samples, scroll delta, original position, input source and button state, all set once in the
 * constructor.
 */
package unnamed;

import java.util.List;

/**
 * A pointer change handed to pointer input: the pointer now and as it was in the previous event.
 */
public final class RecordResult {
    public final long id;
    public final long time;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    /**
     * previousTime, previousPosition and previousPressed describe the same pointer in the event
     * before, so a new press shows as previousPressed false with pressed true.
     */
    public final long previousTime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int inputSource;
    public final int buttonState;

    public RecordResult(long id, long time, long position, boolean pressed, float pressure, long previousTime,
            long previousPosition, boolean previousPressed, int type, List history, long scrollDelta,
            long originalPosition, int inputSource, int buttonState) {
        this.id = id;
        this.time = time;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousTime = previousTime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.inputSource = inputSource;
        this.buttonState = buttonState;
    }
}
