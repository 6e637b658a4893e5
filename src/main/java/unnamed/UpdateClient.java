package unnamed;

import com.google.android.gms.tasks.Task;

/** The in-app update service of a screen: its install-state observers and the update check. */
public interface UpdateClient {
    void addObserver(Object observer);

    void removeObserver(Object observer);

    Task requestUpdateInfo();
}
