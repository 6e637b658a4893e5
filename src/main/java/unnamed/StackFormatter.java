package unnamed;

/**
 * Writes a call site as class.method:line.
 */
public final class StackFormatter {
    private StackFormatter() {
    }

    /** style 1 writes the simple class name, any other style the full name. */
    public static void format(int style, StackTraceElement site, StringBuilder out) {
        String className = site.getClassName();
        if (style == 1) {
            className = className.substring(className.lastIndexOf('.') + 1);
        }
        out.append(className).append('.').append(site.getMethodName()).append(':').append(site.getLineNumber());
    }
}
