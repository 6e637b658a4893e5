package unnamed;

/**
 * A touch event a view may intercept.
 */
public interface InterceptEvent {
}
