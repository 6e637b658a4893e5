package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes the events of the expense list to its observers.
 */
public final class ExpenseListPresenter {
    public final MutableLiveData<Object> events = new MutableLiveData<>();
}
