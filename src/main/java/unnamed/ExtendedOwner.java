package unnamed;

/**
 * A view-model owner with its own default factory and extras.
 */
public interface ExtendedOwner {
    ViewModelFactory getDefaultFactory();

    ModelExtras getDefaultExtras();
}
