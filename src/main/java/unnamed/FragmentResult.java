package unnamed;

/**
 * A fragment strict-mode policy; DEFAULT detects nothing and lets every violation pass.
 */
public final class FragmentResult {
    public static final FragmentResult DEFAULT = new FragmentResult();

    private FragmentResult() {
    }
}
