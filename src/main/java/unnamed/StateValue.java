package unnamed;

/** The state a shown screen reads. */
public class StateValue {
}
