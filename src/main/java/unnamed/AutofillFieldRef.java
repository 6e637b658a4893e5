/*
 * Binds a ComposeHostView and an AutofillRequest to the view's AutofillId, which is resolved once
 * during construction; construction fails when no id can be obtained.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillFieldRef implements AutofillClient {
   public final ComposeHostView view;
   public final AutofillRequest request;
   public final AutofillId autofillId;

   public AutofillFieldRef(ComposeHostView view, AutofillRequest request) {
      this.view = view;
      this.request = request;
      ViewChecks.verify(view);
      ValueHolder holder = ViewCompatHelper.autofillIdOf(view);
      AutofillId id;
      if (holder != null) {
         id = (AutofillId) holder.getValue();
      } else {
         id = null;
      }

      // A missing holder and a holder that holds null both end here.
      if (id == null) {
         throw ErrorFactory.illegalState("Required value was null.");
      }
      this.autofillId = id;
   }
}
