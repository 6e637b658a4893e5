package unnamed;

/** Updates a node with a value: invoke(node, value). */
public interface NodeUpdater extends ValueConsumer {
}
