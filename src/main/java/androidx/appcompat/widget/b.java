package androidx.appcompat.widget;

import unnamed.MenuListener;

/**
 * The action menu presenter under its shrunk name, as ServiceAdapter reads it: c is the menu it
 * presents, e the callback that item changes and actions are handed to.
 */
public class b {
    public Object c;
    public MenuListener e;
}
