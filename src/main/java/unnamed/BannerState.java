package unnamed;

/** Whether the user closed a promotional banner. */
public final class BannerState {
    public boolean dismissed;
}
