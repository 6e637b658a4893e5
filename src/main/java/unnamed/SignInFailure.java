package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A refused sign-in: the status, the account it concerned, its e-mail and the pending credential.
 */
public final class SignInFailure extends Exception {
    public final Status status;
    public final AccountInfo account;
    public final String email;
    public final String pendingToken;

    public SignInFailure(Status status, AccountInfo account, String email, String pendingToken) {
        super(status.getStatusMessage());
        this.status = status;
        this.account = account;
        this.email = email;
        this.pendingToken = pendingToken;
    }
}
