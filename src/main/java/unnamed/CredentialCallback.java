package unnamed;

import android.content.Context;

/**
 * The callback of a credential sign-in (kind 2): hands its outcome, (success, e-mail or error
 * message), on to the sign-in listener.
 */
public final class CredentialCallback implements ValueConsumer {
    public final int kind;
    public final Context context;
    public final SignInListener listener;

    public CredentialCallback(int kind, Context context, SignInListener listener) {
        this.kind = kind;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object success, Object message) {
        listener.onResult((String) message, Boolean.TRUE.equals(success));
        return Unit.INSTANCE;
    }
}
