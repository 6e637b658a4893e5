package unnamed;

import android.content.res.Resources;

/** Colours of one system bar: the scrim over light and over dark content, and the night check. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final NightModeDetector nightMode;

    public BarStyle(int lightScrim, int darkScrim, NightModeDetector nightMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
    }

    public int scrimFor(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    public boolean isDark(Resources resources) {
        return nightMode.invoke(resources);
    }
}
