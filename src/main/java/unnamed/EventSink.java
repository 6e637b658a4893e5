/*
 * Receives named long values, can be flushed, and reports a label.
 */
package unnamed;

public interface EventSink {
    void record(String name, long value);

    void flush();

    String getLabel();
}
