/*
 * One iterator class with four behaviours picked by the constructor: mode 0 yields the non-null,
 * non-empty strings of a nested iterable, mode 1 walks up a chain of view parents, mode 2 forwards
 * to a generator built over an ItemContainer, and mode 3 follows next links through a map-backed
 * ordered set. The shared fields current and state mean different things per mode, and hasNext and
 * next both fetch lazily, so either may be called first. Only mode 2 supports remove.
 */
package unnamed;

import android.view.ViewParent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class LazyIterator implements Iterator, MutableEntry {

    public final int mode;
    public final Object source;

    /**
     * Modes 0 and 1: the fetched element; mode 2: the container; mode 3: the next key to return.
     */
    public Object current;
    /**
     * Modes 0 and 1: -1 or -2 means not yet fetched, 1 means current holds a value, 0 means
     * exhausted; mode 3: how many elements have been returned.
     */
    public int state;

    /**
     * Pulls until a non-empty string appears, e.g. "", null, "a" skips two and stores "a";
     * elements are cast to String, so a non-string throws ClassCastException, and reaching the end
     * sets state 0.
     */
    public void advanceToNonEmpty() {
        Iterator iterator = (Iterator) source;
        while (true) {
            if (!iterator.hasNext()) {
                state = 0;
                return;
            }
            Object element = iterator.next();
            String str = (String) element;
            boolean empty = true;
            if (str != null && str.length() != 0) {
                empty = false;
            }
            if (!empty) {
                this.current = element;
                this.state = 1;
                return;
            }
        }
    }

    public LazyIterator(IteratorWrapper wrapper) {
        mode = 0;
        // Unwraps two wrapper levels to reach the iterable; starts unfetched.
        source = ((Iterable) ((IteratorWrapper) wrapper.delegate).delegate).iterator();
        state = -1;
    }

    public LazyIterator(IteratorWrapper source, byte marker) {
        mode = 1;
        this.source = source;
        // -2 marks that the first element must come from the wrapped task rather than from a
        // parent lookup.
        state = -2;
    }

    public void advanceParent() {
        Object view;
        // The first call takes the start view from the task; later calls, with state -1 after
        // next, take the parent of the view returned last, so the sequence is start, parent,
        // grandparent, until a null parent sets state 0.
        if (state == -2) {
            view = ((IteratorWrapper) source).delegate;
            view = ((UpdateTask) view).invoke();
        } else {
            int flag = ViewParentHelper.level;
            view = current;
            view.getClass();
            view = ((ViewParent) view).getParent();
        }

        state = view != null ? 1 : 0;
        current = view;
    }

    @Override
    public final boolean hasNext() {
        int flag = 0;
        switch (mode) {
            case 0 : {
                if (state == -1) {
                    advanceToNonEmpty();
                }
                if (state == 1) flag = 1;
                return flag == 1;
            }
            case 1 : {
                if (state < 0) {
                    advanceParent();
                }

                if (state == 1) flag = 1;
                return flag == 1;
            }
            case 2 : {
                return ((GeneratorIterator) source).hasNext();
            }
            default : {
                // Mode 3 needs no lookahead: elements remain while fewer than the map's size have
                // been returned, so a map of size 3 allows three next calls.
                if (state < ((Map) source).size()) flag = 1;
                return flag == 1;
            }
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                if (state == -1) advanceToNonEmpty();
                if (state != 0) {
                    Object obj = current;
                    // Clearing current and setting state -1 forces the following call to fetch
                    // afresh.
                    current = null;
                    state = -1;
                    return obj;
                } else {
                    Assertions.failNoSuchElement();
                }
                break;
            case 1:
                if (state < 0) advanceParent();
                if (state != 0) {
                    Object view =  current;
                    view.getClass();

                    // current is kept, because the following advanceParent reads its parent.
                    state = -1;
                    return view;
                } else {
                    Assertions.failNoSuchElement();
                }
                break;
            case 2:
                return ((GeneratorIterator) source).next();
            default:
                if (hasNext()) {
                    Object obj = current;
                    state += 1;
                    // Each key maps to links whose next field gives the following key; a missing
                    // entry means the key no longer hashes to where it was stored, reported as
                    // ConcurrentModificationException.
                    Object entry = ((Map) source).get(obj);
                    if (entry != null) {
                        ElementLinks links = (ElementLinks) entry;
                        current = links.next;
                        return obj;
                    }
                    throw new ConcurrentModificationException("Hash code of an element (" + obj + ") has changed after it was added to the persistent set.");
                } else {
                    Assertions.failNoSuchElement();
                }
        }
        return null;
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0 : throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1 : throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Mode 2 removes only when state is not -1, using it as the index into the container's
            // items, then resets it so a second remove does nothing.
            case 2 : if (state != -1) {
                    ((ItemContainer) current).items.removeAt(state);
                    state = -1;
                }
                return;
            default : throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public LazyIterator(ItemContainer current) {
        mode = 2;
        this.current = current;
        state = -1;
        // The block receives this iterator along with the container; state starts at -1, so remove
        // before any index is set does nothing.
        source = CoroutineLauncher.buildIterator(new ItemIteratorBlock(current, this, null));
    }

    public LazyIterator(Object current, Map source){
        mode = 3;
        this.current = current;
        // state is left at its default 0, meaning nothing has been returned yet.
        this.source = source;
    }
}
