package unnamed;

/** An object whose value lives in a chain of state records. */
public interface StateObject {
    StateRecord firstRecord();

    void setFirstRecord(StateRecord first);
}
