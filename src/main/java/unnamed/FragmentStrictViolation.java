package unnamed;

/**
 * A fragment strict-mode violation: the fragment that broke a rule, and what it did.
 */
public final class FragmentStrictViolation extends RuntimeException {
    public final BaseFragment fragment;

    public FragmentStrictViolation(BaseFragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
