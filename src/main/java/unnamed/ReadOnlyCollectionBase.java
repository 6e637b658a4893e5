package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A read-only collection whose text lists its elements, marking itself where it holds itself. */
public abstract class ReadOnlyCollectionBase extends AbstractCollection<Object> {
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        DispatchFunction format = new DispatchFunction(this, 0);
        Iterator<Object> it = iterator();
        while (it.hasNext()) {
            text.append(format.invoke(it.next()));
            if (it.hasNext()) {
                text.append(", ");
            }
        }
        return text.append(']').toString();
    }
}
