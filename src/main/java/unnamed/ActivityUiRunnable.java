package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Work handed to the main thread. Kind 0 delivers a request's parsed result or error to its
 * listeners, ends the request in its queue and then runs the optional follow-up; kind 3 puts a
 * tour step's presenter over its container; kind 7 opens the target an HSDP session kept for after
 * the overlay was dismissed.
 */
public final class ActivityUiRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActivityUiRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((ViewGroup) third).addView((View) first, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            case 7: {
                HsdpSession session = ((HsdpDeepLinkCallback) first).session;
                Intent target = (Intent) second;
                session.pendingTarget = null;
                ((Activity) third).startActivity(target);
                return;
            }
            default: {
                ServerRequest request = (ServerRequest) first;
                ParsedResponse response = (ParsedResponse) second;
                if (response.isSuccess()) {
                    request.deliverResponse(response.result);
                } else {
                    request.deliverError(response.error);
                }
                if (request.queue != null) {
                    request.queue.finish(request);
                }
                if (third != null) {
                    ((Runnable) third).run();
                }
            }
        }
    }
}
