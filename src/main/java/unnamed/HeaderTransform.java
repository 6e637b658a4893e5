package unnamed;

import java.util.function.UnaryOperator;

/**
 * Turns a column label into a sheet header: trimmed, without a trailing colon.
 */
public final class HeaderTransform implements UnaryOperator<Object> {
    @Override
    public Object apply(Object label) {
        String text = label == null ? "" : label.toString().trim();
        return text.endsWith(":") ? text.substring(0, text.length() - 1).trim() : text;
    }
}
