/*
 * Dialog click handler whose kind, fixed at construction, picks one of two responses; both pass
 * the stored listener along with a fixed user-refusal message.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final ads_mobile_sdk.d61 listener;

    public DialogClickListener2(Object target, ads_mobile_sdk.d61 listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 hands a cancellation message to the z22 target, and every other kind passes an nd
        // built from the z02 target to sa4.q with requester.d. The cast throws ClassCastException
        // if target does not match the kind.
        switch (this.kind) {
            case 0:
                ads_mobile_sdk.z22 downloader = (ads_mobile_sdk.z22) this.target;
                downloader.a("User canceled the download.", this.listener, false);
                return;
            default:
                ads_mobile_sdk.z02 requester = (ads_mobile_sdk.z02) this.target;
                sa4.q(requester.d, null, null, new ads_mobile_sdk.nd(requester, this.listener, "Operation denied by user.", null, 22), 3);
                return;
        }
    }
}
