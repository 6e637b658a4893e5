package unnamed;

import android.content.Context;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * CredentialHelper's steps as the merged coroutine bodies call them, with a continuation: the
 * credential request goes through the served Credential Manager.
 */
public final class CredentialsHelper {
    public static final CredentialsHelper shared = new CredentialsHelper();
    public static CredentialManager credentialManager;

    private static final CredentialHelper helper = new CredentialHelper(27);

    private CredentialsHelper() {
    }

    /** The Google ID token of a credential, or null (see CredentialHelper.getEmail). */
    public static String extractIdToken(Credential credential) {
        return helper.getEmail(credential);
    }

    public static void saveToken(Context context, String token) {
        CredentialHelper.Companion.saveLastEmail(context, token);
    }

    /**
     * Asks credentialManager for a credential: the continuation gets the response, or the
     * GetCredentialException as a failure.
     */
    public static Object getCredential(Context context, GetCredentialRequest request, Continuation2 continuation) {
        SuspendableResult result = new SuspendableResult(1, ContinuationUtils.intercepted(continuation));
        credentialManager.getCredentialAsync(context, request, null, Runnable::run,
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse response) {
                        result.resumeWith(response);
                    }

                    @Override
                    public void onError(GetCredentialException e) {
                        result.resumeWith(new Failure(e));
                    }
                });
        return result.getResult();
    }

    /** Runs CredentialHelper.requestSignIn with credentialManager; the callback gets its outcome. */
    public Object requestCredential(Context context, ValueConsumer callback, Continuation2 continuation) {
        CredentialHelper.Companion.setCredentialManager(credentialManager);
        return helper.requestSignIn(context, callback, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }
}
