package unnamed;

/** An image row's picture, as a drawable resource id. */
public final class ImageItem {
    public final int imageRes;

    public ImageItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
