/*
 * Walks an ArrayMapStorage in one of three modes chosen by kind: 1 yields entries of its a array,
 * 0 yields a new ArrayMapEntry for each index, and any other value yields entries of its b array.
 * The cursor lives in inherited fields: a is the next index, b the index last returned, d the
 * storage, and c a copy of the storage's h taken when the iterator is built. Every next() call
 * runs the inherited b() before reading and f() after advancing.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator extends ArrayMapIteratorBase implements Iterator, KotlinReadOnlyMarker
{
    public final int kind;

    public ArrayIterator(ArrayMapStorage map, int kind)
    {
        super(0);
        this.kind = kind;
        // getClass() makes a null map fail with a NullPointerException before any field is
        // assigned.
        map.getClass();
        d = map;
        // b starts at -1 because no index has been returned yet.
        b = -1;
        c = map.h;
        f();
    }

    public final Object next()
    {
        int i = kind;
        Object obj = null;
        switch(i)
        {
        case 1:
        {
            b();
            int index = a;
            ArrayMapStorage map = (ArrayMapStorage) d;
            // The bound is the storage's f field, not the array length, so only the first f slots
            // are visited; for example, with f = 3, indexes 0, 1 and 2 are returned and the fourth
            // call fails.
            if(index < map.f)
            {
                a = index + 1;
                b = index;
                obj = map.a[index];
                f();
                break;
            }
            else
            {
                // Past the bound, a and b stay unchanged and Assertions.throwNoSuchElement is
                // called instead of returning a value.
                Assertions.throwNoSuchElement();
            }
            break;
        }
        case 0:
        {
            b();
            int index = a;
            ArrayMapStorage map = (ArrayMapStorage) d;
            if(index < map.f)
            {
                a = index + 1;
                b = index;
                obj = new ArrayMapEntry(map, index);
                f();
                break;
            }
            else
            {
                Assertions.throwNoSuchElement();
            }
            break;
        }
        default:
        {
            b();
            int index = a;
            ArrayMapStorage map = (ArrayMapStorage) d;
            if(index < map.f)
            {
                a = index + 1;
                b = index;
                Object[] objects = map.b;
                objects.getClass();
                // b was just set to index, so this reads the same slot that a pointed to before
                // the increment.
                obj = objects[b];
                f();
                break;
            }
            else
            {
                Assertions.throwNoSuchElement();
            }
            break;
        }
        }
        return obj;
    }
}
