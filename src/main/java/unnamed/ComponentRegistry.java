package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.DbxUserFilesRequests;
import com.dropbox.core.v2.files.WriteMode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launch screen of an activity before Android 12: it stays until the keep-on-screen
 * condition lets go (ComponentRegistryApi31 uses the system splash screen). The same class is a
 * small holder picked by kind: 2 a request error with its tag, 5 a transform callback, 20 a
 * Dropbox upload, 24 the end of a service-connection task; and a store of saved states.
 */
public class ComponentRegistry implements OnCompleteListener, Listener {
    public final int kind;
    public final Activity activity;
    public final Object first;
    public final Object second;
    public final Object tag;
    public final Object error;
    public Object settingsHolder;
    public Object store;
    public Object target;
    public final Bundle restoredState = new Bundle();

    public ComponentRegistry(Activity activity) {
        this.kind = 0;
        this.activity = activity;
        this.first = null;
        this.second = null;
        this.tag = null;
        this.error = null;
    }

    public ComponentRegistry(int kind, Object first, Object second) {
        this.kind = kind;
        this.activity = null;
        this.first = first;
        this.second = second;
        this.tag = first;
        this.error = second;
    }

    /** Switches the activity from its launch look to its own theme. */
    public void install() {
        int theme = activity.getApplicationInfo().theme;
        if (theme != 0) {
            activity.setTheme(theme);
        }
    }

    /** Holds back the first frame of the content while the condition asks to keep the splash. */
    public void setKeepOnScreenCondition(final KeepOnScreenCondition condition) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    public final void register(String key) {
        restoredState.remove(key);
    }

    /** Kind 20: uploads the stream to the path of the commit arguments, in their upload mode. */
    public final Object upload(InputStream input) throws DbxException, IOException {
        DbxUserFilesRequests files = (DbxUserFilesRequests) ((ServiceAdapter) first).delegate;
        ObjectHolder commit = (ObjectHolder) second;
        WriteMode mode = ((UploadMode) commit.secondary).writeMode;
        return new RemoteFile(files.uploadBuilder((String) commit.primary).withMode(mode).uploadAndFinish(input));
    }

    /** Kind 24: the connection task ended, so its source is no longer pending. */
    @Override
    public final void onComplete(Task task) {
        ServiceConnectionManager owner = (ServiceConnectionManager) first;
        synchronized (owner.lock) {
            owner.pendingSources.remove(second);
        }
    }
}
