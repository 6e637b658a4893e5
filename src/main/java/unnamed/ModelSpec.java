package unnamed;

/** Which view model a factory creates: 0 main, 1 list, 2 form, 3 state, else detail. */
public final class ModelSpec {
    public final int kind;

    public ModelSpec(int kind) {
        this.kind = kind;
    }
}
