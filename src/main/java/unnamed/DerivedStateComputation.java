package unnamed;

/**
 * The read observer of a derived state's calculation: records each state read with how deeply
 * nested the read was, keeping the shallowest level.
 */
public final class DerivedStateComputation implements Invokable {
    public final DerivedSnapshotState state;
    public final ThreadCounter counter;
    public final ValueMap dependencies;
    public final int baseLevel;

    public DerivedStateComputation(DerivedSnapshotState state, ThreadCounter counter, ValueMap dependencies, int baseLevel) {
        this.state = state;
        this.counter = counter;
        this.dependencies = dependencies;
        this.baseLevel = baseLevel;
    }

    @Override
    public Object invoke(Object read) {
        if (read == state) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (read instanceof StateObject) {
            int level = counter.value - baseLevel;
            dependencies.put(read, Math.min(level, dependencies.getOrDefault(read, Integer.MAX_VALUE)));
        }
        return Unit.INSTANCE;
    }
}
