/*
 * Passes a StateMessage straight to SavedStateBase, adding no state of its own.
 */
package unnamed;

public final class SavedStateWrapper extends SavedStateBase {

	public SavedStateWrapper(final StateMessage msg) {
	  super(msg);
	}

}
