package unnamed;

/**
 * Flow that always holds a current value.
 */
public interface StateFlowSource extends Flow {
    Object getValue();
}
