package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * CredentialHelper's steps as the merged coroutine bodies call them, with a continuation. The
 * Google sign-in (credential) service is not rebuilt here: getCredential is its plain stand-in,
 * answering with the Google account on the device (googleAccount).
 */
public final class CredentialsHelper {
    public static final CredentialsHelper shared = new CredentialsHelper();
    public static CredentialManager credentialManager;

    private static final CredentialHelper helper = new CredentialHelper(27);

    private CredentialsHelper() {
    }

    /** The account e-mail of a Google ID token credential, or null (see CredentialHelper.getEmail). */
    public static String extractIdToken(Credential credential) {
        return helper.getEmail(credential);
    }

    public static void saveToken(Context context, String token) {
        CredentialHelper.Companion.saveLastEmail(context, token);
    }

    /**
     * Stand-in for the sign-in service: a Google ID token credential of the device's Google
     * account, or NoCredentialException when the device has none. No server signs a token here.
     */
    public static Object getCredential(Context context, GetCredentialRequest request, Continuation2 continuation)
            throws NoCredentialException {
        Account account = googleAccount(context);
        if (account == null) {
            throw new NoCredentialException();
        }
        return new GetCredentialResponse(new GoogleIdTokenCredential.Builder().setId(account.name)
                .setIdToken("unsigned").build());
    }

    /** The first Google account on the device (AccountManager), or null. */
    public static Account googleAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length == 0 ? null : accounts[0];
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
