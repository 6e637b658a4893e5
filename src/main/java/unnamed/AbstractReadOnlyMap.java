package unnamed;

import java.util.AbstractMap;

/**
 * A read-only map whose text shows "(this Map)" where it holds itself.
 */
public abstract class AbstractReadOnlyMap extends AbstractMap {
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        DispatchFunction format = new DispatchFunction(this, 1);
        boolean first = true;
        for (Object entry : entrySet()) {
            if (!first) {
                text.append(", ");
            }
            text.append(format.invoke(entry));
            first = false;
        }
        return text.append('}').toString();
    }
}
