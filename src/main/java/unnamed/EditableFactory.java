package unnamed;

import android.text.Editable;

/** The shared Editable factory of the watched text fields; watcherClass is the platform's layout change watcher, when present. */
public final class EditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactory instance;
    public static Class<?> watcherClass;
}
