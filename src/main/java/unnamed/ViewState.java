package unnamed;

/** A view's alpha, rotation and horizontal translation, saved to be restored later. */
public final class ViewState {
    public final float alpha;
    public final float rotation;
    public final float tx;

    public ViewState(float alpha, float rotation, float tx) {
        this.alpha = alpha;
        this.rotation = rotation;
        this.tx = tx;
    }
}
