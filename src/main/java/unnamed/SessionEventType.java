/*
 * An enum of session event types, each carrying the number that getNumber returns: 0 for unknown
 * and 1 for session start.
 */
package unnamed;

public enum SessionEventType implements NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final int value;

    SessionEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
