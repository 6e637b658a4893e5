package unnamed;

/** The two colour spaces the conversion table starts with: sRGB and Oklab. */
public final class Spaces {
    public static final Space primary = new Space("sRGB IEC61966-2.1", 0);
    public static final Space secondary = new Space("Oklab", 1);

    private Spaces() {
    }
}
