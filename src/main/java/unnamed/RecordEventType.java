/*
 * Enum with the single constant RECORD_EVENTS.
 */
package unnamed;

public enum RecordEventType {
    RECORD_EVENTS;
}
