package unnamed;

/** An observer told of each state object that is read or written. */
public interface StateChange extends Invokable {
}
