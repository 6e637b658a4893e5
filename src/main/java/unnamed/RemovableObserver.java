/*
 * A one-shot observer. The first non-null SessionSource it receives gets the stored StateHelper
 * attached to its provider, and then this observer removes itself from host.events, so later
 * changes are ignored.
 */
package unnamed;

public final class RemovableObserver implements ValueObserver {

    public final StateHelper observer;
    public final ExpenseListPresenter host;


    public RemovableObserver(StateHelper observer, ExpenseListPresenter host) {
       this.observer = observer;
       this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        SessionSource eventWrapper = (SessionSource) obj;
        // Null values leave the observer registered and still waiting.
        if (eventWrapper != null) {
            eventWrapper.getProvider().addObserver(observer);
            host.events.removeObserver(this);
        }
    }
}
