package unnamed;

/** Where a popup's arrow goes: its offset along the side (width, in dp). */
public final class PopupPlacement {
    public final float width;

    public PopupPlacement(float width) {
        this.width = width;
    }
}
