package unnamed;

/**
 * The provider of a dependency that is not available (yet): it provides nothing.
 */
public final class ModeProvider implements DependencyProvider {
    public final int kind;

    public ModeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
