package unnamed;

/** Holds the test tags of a composition's nodes. */
public class TestTagHolder {
}
