package unnamed;

/** Session data: details a, background time b and process data c. */
public final class SessionData {
    public final Object a;
    public final Object b;
    public final Object c;

    public SessionData(Object details, Object backgroundTime, Object processData) {
        this.a = details;
        this.b = backgroundTime;
        this.c = processData;
    }
}
