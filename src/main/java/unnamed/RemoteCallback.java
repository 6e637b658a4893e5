package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** The remote end of a sign-in call: every result kind it can be sent. */
public interface RemoteCallback {
    void onStatus(Status status, FailureDetails details) throws RemoteException;

    void onTokenInfo(RequestMessage message, ResponseHandler handler) throws RemoteException;

    void onTokenResult(RequestMessage message) throws RemoteException;

    void onRecaptchaConfig(RecaptchaConfigResponse response) throws RemoteException;

    void onMfaFailure(ObjectHolder status) throws RemoteException;

    void onFailure(Status status) throws RemoteException;

    void onCredential(CredentialResult result) throws RemoteException;
}
