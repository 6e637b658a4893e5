package unnamed;

import androidx.lifecycle.Observer;

/**
 * Hands each new value of a live value to a function.
 */
public final class ObserverAdapter implements Observer {
    public final BoundMethodReference function;

    public ObserverAdapter(BoundMethodReference function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
