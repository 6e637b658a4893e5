package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final SignInRequest owner;

   public DialogCancelListener(SignInRequest owner) {
      this.owner = owner;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      SignInRequest request = this.owner;
      Dialog dialog = request.dialog;
      // Nothing happens without a stored dialog. The owner's dialog is passed, not the given
      // interface.
      if (dialog != null) {
         request.onCancel(dialog);
      }
   }
}
