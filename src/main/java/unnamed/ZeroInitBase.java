/*
 * Abstract CounterBase whose constructor sets the inherited count to zero.
 */
package unnamed;

public abstract class ZeroInitBase extends CounterBase {
    public ZeroInitBase() {
        count = 0;
    }
}
