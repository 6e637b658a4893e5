package unnamed;

/**
 * The state a view model shows.
 */
public interface ViewState2 {
}
