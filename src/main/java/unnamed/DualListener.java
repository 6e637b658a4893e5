/*
 * Combines two listeners into one object. A FirstEvent goes only to firstListener and a
 * SecondEvent only to secondListener, with the overload chosen at compile time by the argument's
 * declared type.
 */
package unnamed;

public final class DualListener implements FirstListener, SecondListener {

    public final FirstListener firstListener;
    public final SecondListener secondListener;

    public DualListener(FirstListener firstListener, SecondListener secondListener) {
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }

    @Override
    public final void onEvent(SecondEvent secondEvent) {
        this.secondListener.onEvent(secondEvent);
    }

    @Override
    public final void onEvent(FirstEvent firstEvent) {
        this.firstListener.onEvent(firstEvent);
    }
}
