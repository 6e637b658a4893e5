package unnamed;

/** Base of the state objects: they keep their records in a chain starting at firstRecord(). */
public abstract class StateObjectBase implements StateObject, ObservedObject {
}
