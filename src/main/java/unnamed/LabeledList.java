/*
 * Pairs a name with a list of items. Both are stored exactly as given, so the caller's list object
 * is the one held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LabeledList {

    public static final int DEFAULT_VALUE = 0x0;

    public final String name;
    public final List items;

    static {

        List obj = new ArrayList<>();
        Collections.unmodifiableList(obj);
    }

    public LabeledList(String objeto, List  items) {
        this.name = objeto;
        this.items = items;
    }

}
