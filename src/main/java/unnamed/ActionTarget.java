package unnamed;

/**
 * Something a RunnableAction performs.
 */
public interface ActionTarget {
    void perform();
}
