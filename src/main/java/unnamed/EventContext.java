package unnamed;

/** Where an event is sent: the backend's name, its extras and the priority it is sent with. */
public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public EventContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public EventContext withPriority(EventPriority priority) {
        return new EventContext(backendName, extras, priority);
    }
}
