package unnamed;

/**
 * The graphics and animation state of an animated element: whether it is active, its focus flags,
 * colour, scale, transform origin and offset, the items still pending, and the alpha and scale it
 * fades and scales to when no spec gives them.
 */
public final class EventChannel {
    public final MutableState activeState = StateFactory.create(false);
    public boolean active;
    public FocusTransactionManager flags;
    public long color;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public ItemBuffer pendingItems;
    public long transformOrigin;
    public long offset;
    public float fadeAlpha;
    public float scaleValue = 1.0f;

    public void setActive(boolean active) {
        this.active = active;
    }
}
