package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's update prompt state, kept across recreation: the last version offered, a
 * consent flow in progress, the install screen launched or blocked, and the flags the main screen
 * keeps around its stops and results.
 */
public final class UpdateViewModel extends ViewModel {
    public int lastOfferedVersion = -1;
    public boolean flowInProgress;
    public boolean blocked;
    public boolean updateLaunched;
    public boolean launchBlocked;
    public boolean retryRequested;
    public boolean consentShown;
    public int restartCode = -1;
    public boolean prompted;
    public boolean pending;
}
