package unnamed;

import android.net.Uri;

/**
 * Two roles: for the floating menu it is the animation handler (menu it animates, started while
 * an animation runs); for the phenotype flags it makes flags under one content URI.
 */
public class FlagBuilder {
    public Object menu;
    public boolean started;
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean directBootAware;

    public FlagBuilder() {
        this(null, false, false);
    }

    public FlagBuilder(Uri uri, boolean skipGservices, boolean directBootAware) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.directBootAware = directBootAware;
    }

    public FlagValue createFlag(String name, boolean defaultValue) {
        return new FlagValue(this, name, Boolean.valueOf(defaultValue));
    }
}
