/*
 * Callback that receives one dt1 event and may fail with EventHandlingException.
 */
package unnamed;

public interface EventListener {
    void onEvent(dt1 event) throws EventHandlingException;
}
