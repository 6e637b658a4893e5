/*
 * Presents one of two list views, chosen by the constructor. Mode 0 lists the groups of a
 * ContextHelper's matcher, and mode 1 lists a given list in reverse order. Both read the source on
 * every call rather than copying it, so they follow later changes to the matcher or the list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

final public class GroupsOrReversedList extends BaseList {
    public final Object source;
    public final int mode;

    public GroupsOrReversedList(ContextHelper contextHelper) {
        super(0);
        this.mode = 0;
        this.source = contextHelper;
    }

    @Override
    final public int size2() {
        switch (mode) {
            case 0:
                // Group 0 is the whole match, so a pattern with 2 groups gives a size of 3.
                return ((Matcher) (((ContextHelper) source).matcher)).groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (mode) {
            case 0:
                // Every element in mode 0 is a String, so any other object is rejected without a
                // search.
                return !(obj instanceof String) ? false : super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    final public Object get(int i) {
        switch (mode) {
            case 0:
                String group =
                        ((Matcher) (((ContextHelper) source).matcher)).group(i);
                // A group that took no part in the match reads as an empty string instead of null.
                if (group == null) {
                    group = "";
                }
                return group;
            default:
                // Index i reads element lastIndex minus i: if lastIndex is 2, get(0) returns
                // element 2 and get(2) returns element 0. Indices outside 0 to lastIndex throw.
                if (i < 0 || i > LogTarget.lastIndex(this)) {
                    throw new IndexOutOfBoundsException("Element index " + i + " must be in range [" + new IndexRange(0, LogTarget.lastIndex(this), 1) + "].");
                } else {
                    return ((List) source)
                            .get(LogTarget.lastIndex(this) - i);
                }
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (mode) {
            case 0:
                return !(obj instanceof String) ? -1 : super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 1:
                return new ListPositionIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (mode) {
            case 0:
                return !(obj instanceof String) ? -1 : super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (mode) {
            case 1:
                return new ListPositionIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (mode) {
            case 1:
                return new ListPositionIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }

    public GroupsOrReversedList(List list) {
        super(0);
        this.mode = 1;
        // getClass makes a null list throw NullPointerException here rather than on first use.
        list.getClass();
        this.source = list;
    }
}
