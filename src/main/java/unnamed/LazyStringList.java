/*
 * Strings are stored in one backing list that may also hold ByteSequence or byte[] entries. get
 * decodes such entries with TextCharsets.DEFAULT and writes the String back only when
 * ByteValidator accepts the bytes, so later reads skip decoding. Every mutator calls ensureMutable
 * before it touches the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list of strings whose elements may be held as String, {@link ByteSequence} or byte[].
 * Non-String elements are decoded on access, and the decoded String replaces the stored
 * element when its bytes pass validation.
 */
public final class LazyStringList extends ModifiableListBase implements RandomAccess, StringElementList {

    static {
        new LazyStringList();
    }

    public final List list;

    /**
     * The capacity constructor and the list-taking constructor make mutable lists; the no-argument
     * one wraps an empty immutable list and passes false as the mutable flag.
     */
    public LazyStringList(int capactity) {
        super(true);
        ArrayList list = new ArrayList<>(capactity);
        this.list = list;
    }

    public LazyStringList(ArrayList list) {
        super(true);
        this.list = list;
    }

    public LazyStringList() {
        super(false);
        this.list = Collections.emptyList();

    }

    @Override
    public void add(int i, Object element) {
        String s = (String) element;
        ensureMutable();
        list.add(i, s);
        // modCount rises on add, addAll, clear and remove, but not on set, which leaves the size
        // unchanged.
        ++modCount;
    }

    @Override
    public boolean addAll(Collection c) {
        return addAll(list.size(), c);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        ensureMutable();
        // Elements of another StringElementList are copied from its underlying storage
        if (c instanceof StringElementList) {
            // The other list's raw entries, byte forms included, are copied without being decoded.
            c = ((StringElementList) c).underlyingElements();
        }
        boolean ret = list.addAll(index, c);
        ++modCount;
        return ret;
    }

    @Override
    public void clear() {
        ensureMutable();
        list.clear();
        ++modCount;
    }

    @Override
    public String get(int index) {
        List list = this.list;
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteSequence) {
            ByteSequence bs = (ByteSequence) o;
            String str;
            if (bs.length() == 0) {
                str = "";
            } else {
                str = new String(bs.bytes, 0, bs.length(), TextCharsets.DEFAULT);
            }
            // Bytes that fail validation stay stored in byte form and are decoded again on each
            // get.
            if (ByteValidator.isValid(bs.bytes, 0, bs.length())) {
                list.set(index, str);
            }
            return str;
        } else {
            byte[] bytes = (byte[]) o;
            String str = new String(bytes, TextCharsets.DEFAULT);
            if (ByteValidator.isValid(bytes, 0, bytes.length)) {
                list.set(index, str);
            }
            return str;
        }
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object o = list.remove(index);
        ++modCount;
        // Old entries returned by remove and set are decoded but never written back, because they
        // have already left the list.
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteSequence) {
            ByteSequence bs = (ByteSequence) o;
            if (bs.length() == 0) {
                return "";
            }
            return new String(bs.bytes, 0, bs.length(), TextCharsets.DEFAULT);
        }
        byte[] bytes = (byte[]) o;
        return new String(bytes, TextCharsets.DEFAULT);
    }

    @Override
    public Object set(int index, Object element) {
        String s = (String) element;
        ensureMutable();
        Object o = list.set(index, s);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteSequence) {
            ByteSequence bs = (ByteSequence) o;
            if (bs.length() == 0) {
                return "";
            }
            return new String(bs.bytes, 0, bs.length(), TextCharsets.DEFAULT);
        }
        byte[] bytes = (byte[]) o;
        return new String(bytes, TextCharsets.DEFAULT);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ResizableList copyWithCapacity(int index) {
        // index is the new capacity and must be at least size(). A 5-element list copied with 8
        // gives a new mutable list of the same 5 entries, while 3 goes to Failures.raise.
        if (index >= size()) {
            ArrayList<Object> arrayList = new ArrayList<>(index);
            arrayList.addAll(list);
            return new LazyStringList(arrayList);
        } else {
            Failures.raise();
            return null;

        }
    }

    @Override
    public StringElementList unmodifiableView() {
        // An immutable list is already its own read-only view, so only a mutable one gets wrapped.
        return mutable ? new UnmodifiableProtoList(this) : this;
    }

    @Override
    public List underlyingElements() {
        return Collections.unmodifiableList(list);
    }
}
