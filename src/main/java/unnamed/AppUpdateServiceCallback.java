/*
 * Binder callback for one app-update request: each handler first settles the fixed task source
 * through the service's connection manager, then logs its event name through the invoker.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class AppUpdateServiceCallback extends CallbackBinder implements IInterface {
   public final AppUpdateService service;
   public final RequestParams invoker;
   public final TaskCompletionSource taskSource;

   public AppUpdateServiceCallback(AppUpdateService service, RequestParams invoker, TaskCompletionSource taskSource) {
      super(8);
      this.service = service;
      // Registers this object as the local implementation of the update-callback descriptor, so a
      // same-process queryLocalInterface call returns it directly.
      this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
      this.invoker = invoker;
      this.taskSource = taskSource;
   }

   public void onRequestInfo(Bundle bundle) {
      this.service.connectionManager.finishTask(this.taskSource);
      this.invoker.log("onRequestInfo", new Object[0]);
   }

   public void onCompleteUpdate(Bundle bundle) {
      this.service.connectionManager.finishTask(this.taskSource);
      this.invoker.log("onCompleteUpdate", new Object[0]);
   }
}
