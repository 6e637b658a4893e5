/*
 * Result callback for two kinds of sign-in flows: kind 0 handles an email-link result, and any
 * other kind handles an email-code result. An email-link result with a dynamic link completes the
 * listener directly. Otherwise the handler sends a follow-up account-info request through sender,
 * passing itself as the callback. Every error is turned into an error object and sent to the
 * listener.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class TaskResultHandler implements ResultCallback2 {
    public final int kind;
    public final ObjectHolder listener;
    public final MultiPurposeDelegate sender;

    public TaskResultHandler(MultiPurposeDelegate sender, ObjectHolder listener, int kind) {
        this.kind = kind;
        this.listener = listener;
        // Fails fast at construction if sender is null, rather than when a result arrives.
        Objects.requireNonNull(sender);
        this.sender = sender;
    }

    @Override
    public final void onResult(TokenParser result) {
        switch (this.kind) {
            case 0: {
                EmailLinkResult emailLinkResult = (EmailLinkResult) result;
                // TextUtils.isEmpty is true for both null and "", so only a non-empty link skips
                // the follow-up request.
                if (!TextUtils.isEmpty(emailLinkResult.dynamicLink)) {
                    this.listener.setResult(new ObjectHolder(emailLinkResult.dynamicLink, emailLinkResult.sessionToken, null));
                    return;
                }
                // The link flow always asks with Boolean.FALSE, while the code flow passes the
                // result's own forceRefresh.
                this.sender.getAccountInfo(new RequestMessage(emailLinkResult.email, emailLinkResult.requestId, Long.valueOf(emailLinkResult.timestamp)), null, null, Boolean.FALSE, null, this.listener, this);
                return;
            }
            default: {
                EmailCodeResult emailCodeResult = (EmailCodeResult) result;
                this.sender.getAccountInfo(new RequestMessage(emailCodeResult.email, emailCodeResult.requestId, Long.valueOf(emailCodeResult.timestamp)), null, null, emailCodeResult.forceRefresh, null, this.listener, this);
            }
        }
    }

    @Override
    public final void onError(String message) {
        // Both kinds handle errors identically.
        switch (this.kind) {
            case 0: {
                this.listener.setError(ErrorFactory.fromMessage(message));
                return;
            }
            default: {
                this.listener.setError(ErrorFactory.fromMessage(message));
            }
        }
    }
}
