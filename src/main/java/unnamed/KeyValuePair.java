/*
 * Holds a ReminderScheduler and a Value together as two public final fields that are fixed when
 * the pair is built.
 */
package unnamed;

public final class KeyValuePair {

    public final ReminderScheduler first;
    public final Value second;

    public KeyValuePair(ReminderScheduler first, Value second) {
        this.first = first;
        this.second = second;
    }
}
