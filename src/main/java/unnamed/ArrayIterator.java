package unnamed;

import java.util.Iterator;

public final class ArrayIterator extends kg2 implements Iterator, n52
{
    public final int kind;

    public ArrayIterator(lg2 map, int kind)
    {
        super(0);
        this.kind = kind;
        map.getClass();
        d = map;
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
            lg2 map = (lg2) d;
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
                Assertions.throwNoSuchElement();
            }
            break;
        }
        case 0:
        {
            b();
            int index = a;
            lg2 map = (lg2) d;
            if(index < map.f)
            {
                a = index + 1;
                b = index;
                obj = new jg2(map, index);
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
            lg2 map = (lg2) d;
            if(index < map.f)
            {
                a = index + 1;
                b = index;
                Object[] objects = map.b;
                objects.getClass();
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
