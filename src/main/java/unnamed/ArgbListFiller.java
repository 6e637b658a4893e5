package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

/** Adds a colour given by its alpha, red, green and blue parts to a palette. */
public final class ArgbListFiller {
    private ArgbListFiller() {
    }

    public static void addArgb(int alpha, int red, int green, int blue, ArrayList list) {
        list.add(Color.argb(alpha, red, green, blue));
    }
}
