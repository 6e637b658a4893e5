package unnamed;

import android.graphics.Typeface;

import java.util.List;

/** The loaded emoji font and the metadata entries read from it. */
public final class ConfigLoader {
    public final Typeface typeface;
    public final List<int[]> metadata;

    public ConfigLoader(Typeface typeface, List<int[]> metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
