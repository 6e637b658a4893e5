package unnamed;

import mic.app.gastosdiarios.R;

/**
 * The attributes of a colour state list item, sorted by id: color, alpha, lStar (platform), then
 * the app's alpha and lStar.
 */
public final class ColorStateAttrs {
    public static final int[] itemAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};

    private ColorStateAttrs() {
    }
}
