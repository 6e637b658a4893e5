package unnamed;

/** A listener registered on a future, with the executor it runs on and the next one. */
public class Owner {
    public Runnable task;
    public Object executor;
    public Owner next;
}
