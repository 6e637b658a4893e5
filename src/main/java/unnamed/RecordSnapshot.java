package unnamed;

import java.util.List;

/**
 * One pointer of an input event: its id, time, positions (local, on screen and as first
 * reported), whether it is down, pressure, type, history, scroll delta, source and buttons.
 */
public final class RecordSnapshot {
    public final long id;
    public final long time;
    public final long rawPosition;
    public final long position;
    public final boolean active;
    public final float pressure;
    public final int type;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int inputSource;
    public final int buttonState;

    public RecordSnapshot(long id, long time, long rawPosition, long position, boolean active, float pressure, int type,
            List history, long scrollDelta, long originalPosition, int inputSource, int buttonState) {
        this.id = id;
        this.time = time;
        this.rawPosition = rawPosition;
        this.position = position;
        this.active = active;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.inputSource = inputSource;
        this.buttonState = buttonState;
    }
}
