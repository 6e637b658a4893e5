/*
 * Failure callback for an update task that reports errors to the view model. Unless the model is
 * cancelled, it clears the checking flag. Only when its request code still matches the pending one
 * does it log the error and set the state to ERROR. Mode 0 logs a failed query and any other mode
 * logs a failed completion.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class UpdateFailureListener implements OnFailureListener {

    public final int mode; // 0 = query update, otherwise complete update
    public final UpdateInstallViewModel installer;
    public final int requestCode;

    public UpdateFailureListener(UpdateInstallViewModel installer, int requestCode, int mode) {
        this.mode = mode;
        this.installer = installer;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(Exception e) {
        int current = this.requestCode;
        UpdateInstallViewModel vm = installer;

        if (mode == 0) {
            if (!vm.cancelled) {
                vm.checking = false;
                // A callback from an older request only clears checking and leaves the state
                // untouched.
                if (current == vm.pendingRequestCode) {
                    Log.e("UPDATE_INSTALL", "Unable to query update", e);
                    vm.state.setValue(UpdateState.ERROR);
                }
            }
        } else {
            if (!vm.cancelled) {
                vm.checking = false;
                if (current == vm.pendingRequestCode) {
                    Log.e("UPDATE_INSTALL", "Unable to complete update", e);
                    vm.state.setValue(UpdateState.ERROR);
                }
            }
        }
    }
}
