package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.common.api.Status;

/**
 * View model of a sign-in state: the latest token, or the error of the last attempt.
 */
public class StateModel extends ViewModel {
    public final MutableLiveData<RequestMessage> token = new MutableLiveData<>();
    public final MutableLiveData<Status> error = new MutableLiveData<>();

    public void handleMessage(RequestMessage message) {
        token.postValue(message);
    }

    public void handleError(Status status) {
        error.postValue(status);
    }
}
