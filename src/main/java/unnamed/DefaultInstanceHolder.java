/*
 * Holds one shared DefaultInstanceHolder, created once when the class is initialized.
 */
package unnamed;

public final class DefaultInstanceHolder extends ComposeObject {
    public static final DefaultInstanceHolder INSTANCE;

    static {
        INSTANCE = new DefaultInstanceHolder();
    }
}
