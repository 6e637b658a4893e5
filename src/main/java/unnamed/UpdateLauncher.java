/*
 * Opens ActivityUpdate for a result from ActivityMain, at most once per UpdateViewModel. The view
 * model comes from the activity's ViewModelStore, so its flags outlive a recreated activity.
 * launchUpdate requires a resumed, live activity and a view model that has neither launched nor
 * been blocked.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.updates.ActivityUpdate;

public final class UpdateLauncher {

    public final ActivityMain activity;
    public final ActivityBinding lifecycleOwner;
    public final UpdateViewModel viewModel;
    public final UpdateViewModel state;
    public final UpdateLauncherCallback observer;
    public boolean updateChecked;
    public boolean resumed;
    public boolean updateInProgress;
    public int lastResultCode;
    public int retryCount;

    public UpdateLauncher(final ActivityMain activity) {
        this.activity = activity;
        this.lifecycleOwner = ActivityBindings.forActivity(activity);
        ViewModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<UpdateViewModel> modelClass = UpdateViewModel.class;
        String qualifiedName = modelClass.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key can be built for them.
        if (qualifiedName == null) {
            Failures.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The key uses ViewModelProvider's default-key prefix, so this returns the same instance a
        // plain get(UpdateViewModel.class) would.
        this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        this.state = this.viewModel;
        this.observer = new UpdateLauncherCallback(this, 1);
    }

    public final boolean canLaunchUpdate() {
        // resumed starts false, so nothing launches until it is set.
        return this.resumed && !this.activity.isFinishing() && !this.activity.isDestroyed();
    }

    public final void launchUpdate() {
        if (this.canLaunchUpdate()) {
            if (this.viewModel.updateLaunched || this.viewModel.launchBlocked) return;
            // The flag is set before starting the activity and kept in the view model, so later
            // calls, even after recreation, do not open a second update screen.
            this.viewModel.updateLaunched = true;
            Activity activity = this.activity;
            // The result comes back to the activity under request code 1502.
            activity.startActivityForResult(new Intent(activity, ActivityUpdate.class), 1502);
        }
    }
}
