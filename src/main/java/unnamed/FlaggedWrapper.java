/*
 * Passes its element and flag to BaseWrapper and adds the FlaggedInterface type.
 */
package unnamed;

public class FlaggedWrapper extends BaseWrapper implements FlaggedInterface {
    public FlaggedWrapper(CoroutineContextElement element, boolean provided) {
        super(element, provided);
    }
}
