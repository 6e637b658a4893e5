package unnamed;

/**
 * An activity as the host of fragments.
 */
public interface HostActivity {
}
