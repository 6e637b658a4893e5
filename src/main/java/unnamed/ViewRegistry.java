package unnamed;

import java.util.WeakHashMap;

/** Views that have inset handling attached, with their tags. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
    public static final WeakHashMap viewMap = views;

    private ViewRegistry() {
    }
}
