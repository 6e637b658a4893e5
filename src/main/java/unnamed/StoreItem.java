package unnamed;

/**
 * An icon pack in the store: its Play product id, pack name, icon, and price once loaded.
 */
public final class StoreItem {
    public final String productId;
    public final String packName;
    public final int iconRes;
    public String price;
    public boolean priceLoading = true;

    public StoreItem(String productId, String packName, int iconRes) {
        this.productId = productId;
        this.packName = packName;
        this.iconRes = iconRes;
    }
}
