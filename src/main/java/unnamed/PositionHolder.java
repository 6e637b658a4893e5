package unnamed;

/** A popup that is placed by its position provider; refresh() places it again. */
public abstract class PositionHolder {
    public PositionProvider positionProvider;

    public final void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public abstract void refresh();
}
