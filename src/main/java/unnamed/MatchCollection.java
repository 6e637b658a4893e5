/*
 * Collection view with two modes chosen by kind. Kind 0 treats source as a ContextHelper whose
 * payload is a regex Matcher and exposes its match groups; any other kind treats source as a
 * SharedMap and exposes its values. Each method switches on kind, so the source type must match
 * the kind given to the constructor.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchCollection extends BaseCollection {
    public final int kind;
    public final Object source;

    public MatchCollection(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Null passes through to super.contains; any other object that is not a MatchGroup
                // gives false.
                if (obj == null ? false : !(obj instanceof MatchGroup)) {
                    return false;
                }
                return super.contains((MatchGroup) obj);
            default:
                return ((SharedMap) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has group 0, so the group view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object emptySpan = IntSpan.EMPTY;
                // Group indices 0 through size()-1 are wrapped and mapped through a
                // DispatchFunction bound to this collection.
                return new ViewHierarchyIterator(new MappedIterable(new IteratorWrapper(new IntSpan(0, size() - 1, 1), 0), new DispatchFunction(this, 24)));
            default:
                MapNode root = ((SharedMap) this.source).root;
                // The values iterator starts from the map's root with an array of eight node
                // iterators.
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new ValueNodeIterator(2);
                }
                return new MapValuesIterator(root, nodeIterators);
        }
    }

    @Override
    public final int size() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // groupCount leaves out group 0, so one is added; a pattern with two groups gives
                // 3.
                return ((Matcher) ((ContextHelper) obj).payload).groupCount() + 1;
            default:
                SharedMap map = (SharedMap) obj;
                map.getClass();
                return map.count;
        }
    }

    public MatchGroup group(int index) {
        Matcher matcher = (Matcher) ((ContextHelper) this.source).payload;
        IntSpan span = RangeUtils.until(matcher.start(index), matcher.end(index));
        // Matcher.start returns -1 for a group that took no part in the match, and null is
        // returned when the span's first value is negative.
        if (span.first >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(index)), span);
        }
        return null;
    }
}
