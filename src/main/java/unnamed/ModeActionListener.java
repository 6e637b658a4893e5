package unnamed;

/**
 * The listener of a provider that is not there yet before anyone waits: it does nothing.
 */
public final class ModeActionListener implements ActionListener {
    public final int kind;

    public ModeActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAction(DependencyProvider provider) {
        // No one is waiting yet, so there is no one to tell.
    }
}
