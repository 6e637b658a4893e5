/*
 * Icon description made of a pack name and a width and height in dp. For the "transports" pack,
 * iconNameFor returns the given name unchanged. Every other pack ignores the argument and gets
 * "pack_icon_" followed by the pack name.
 */
package unnamed;

public final class PackIcon {
    public final String packName;
    public final int widthDp;
    public final int heightDp;

    public PackIcon(String packName, int widthDp, int heightDp) {
        this.packName = packName;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public final String iconNameFor(String name) {
        String packName = this.packName;
        if (packName.equals("transports")) {
            return name;
        } else {
            return "pack_icon_".concat(packName);
        }
    }
}
