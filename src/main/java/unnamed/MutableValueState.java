package unnamed;

/** A state holding a value that can be replaced. */
public class MutableValueState implements ValueState {
    public volatile Object a;

    public MutableValueState(Object value) {
        this.a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }

    public void setValue(Object value) {
        this.a = value;
    }
}
