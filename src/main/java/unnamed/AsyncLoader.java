package unnamed;

/** The state of a loader, as the loader manager dumps it. */
public class AsyncLoader {
    public Object listener;
    public boolean started;
    public boolean contentChanged;
    public boolean abandoned;
    public boolean reset = true;
    public Object task;
    public Object cancellingTask;
}
