/*
 * Receives Binder transactions and routes each one by the stub's fixed kind. Transaction codes
 * above 16777215 go first to Binder's own onTransact, and lower codes must carry this stub's
 * interface token. Kinds 0 to 4, 6 and 7 hand the parcel to the abstract dispatch hooks that a
 * subclass implements. Kind 5, kind 8 and every unlisted kind unmarshal their arguments inline and
 * drive the callback object the stub is cast to. Each inline path reads its values in a fixed
 * order and checks for unread bytes before any callback runs.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;

/** Binder stub whose incoming transactions are dispatched according to its kind. */
public abstract class AbstractBinderStub extends Binder implements IInterface {
    /**
     * Throws BadParcelableException when bytes remain unread after a handler has taken its
     * arguments. A parcel read to the end, with dataAvail of 0, passes with no effect.
     */
    public static void enforceFullyConsumed(Parcel parcel) {
        int readerMarker = GmsParcelReader.classMarker;
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            // Capacity is the digit count of the unread size plus 45, which is the length of the
            // message prefix. For 12 unread bytes that is 2 + 45 = 47 characters.
            StringBuilder sb = new StringBuilder(String.valueOf(dataAvail).length() + 45);
            throw new BadParcelableException(
                    TextBuilder.buildWithNumber(dataAvail, "Parcel data not fully consumed, unread size: ", sb));
        }
    }

    /**
     * Set once at construction, and onTransact branches on it for every call. A subclass must pass
     * the kind whose callback type it implements, or the casts in onTransact fail with
     * ClassCastException.
     */
    public final int kind;
    public AbstractBinderStub(int kind) {
        this.kind = kind;
    }

    /**
     * Registers this stub under desc with attachInterface. getInterfaceDescriptor then returns
     * desc for the interface-token check in onTransact. The one-argument constructor skips this
     * registration.
     */
    public AbstractBinderStub(String desc, int kind) {
        super();
        this.kind = kind;
        attachInterface(this, desc);
    }

    /**
     * Per-kind handlers reached only from the general path of onTransact: kind 0 uses dispatch, 1
     * dispatchWithReply, 2 dispatchNoReply, 3 dispatchOneWay, and 6 and 7 both use dispatchSimple.
     * Each returns whether it handled the code.
     */
    public abstract boolean dispatch(int code, Parcel data, Parcel reply);
    public abstract boolean dispatchNoReply(int code, Parcel data, Parcel reply);
    public abstract boolean dispatchOneWay(int code, Parcel data);
    public abstract boolean dispatchSimple(int code, Parcel data);
    public abstract boolean dispatchWithReply(int code, Parcel data, Parcel reply);
    /**
     * Kind 4's handler. This default reports every code as unhandled, so onTransact returns false
     * unless a subclass overrides it.
     */
    public boolean dispatchExtra(int code, Parcel data, Parcel reply) { return false; }

    /**
     * Every kind yields this same object; the switch has no other outcome.
     */
    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 7:
            default:
                return this;
        }
    }

    /**
     * Returns true when the call was handled, either by Binder's built-in handling of high codes
     * or by the kind-specific path. Unknown codes yield false rather than an exception.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (this.kind == 5) {
            boolean superTr___ = false;
            // A true result from the base class ends the call at once and skips the switch. A
            // false result falls through into the kind-5 switch with the same code, which matches
            // no case and returns false.
            if (code > 16777215) {
                superTr___ = super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(this.getInterfaceDescriptor());
            }
            if (!superTr___) {
                // Kind 5 requires the stub to be a StatusTaskCallback; case 1 completes its
                // completionSource.
                StatusTaskCallback callback = (StatusTaskCallback)this;
                switch (code) {
                    // Each case reads a Status and then the call's payload, in the order the
                    // sender wrote them, before the unread-bytes check. Only this case delivers a
                    // result, passing status and handle to setResultOrException on the callback's
                    // completion source. Codes 7, 9 and 10 end in UnsupportedOperationException.
                    // The other codes call Assertions.fail and, if that returns, break out to
                    // return false.
                    case 1: {
                        final Status status = (Status) GmsParcelReader.readParcelable(data, Status.CREATOR);
                        final PendingGetCredentialHandle result =
                                (PendingGetCredentialHandle) GmsParcelReader.readParcelable(data, PendingGetCredentialHandle.CREATOR);
                        enforceFullyConsumed(data);
                        Preconditions.setResultOrException(status, result, callback.completionSource);
                        return true;
                    }
                    case 3: {
                        GmsParcelReader.readParcelable(data, Status.CREATOR);
                        GmsParcelReader.readParcelable(data, ClearRegistryResponse.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 4: {
                        GmsParcelReader.readParcelable(data, Status.CREATOR);
                        GmsParcelReader.readParcelable(data, PendingImportCredentialsHandle.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 5: {
                        GmsParcelReader.readParcelable(data, Status.CREATOR);
                        GmsParcelReader.readParcelable(data, RegisterExportResponse.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 7: {
                        GmsParcelReader.readParcelable(data, Status.CREATOR);
                        GmsParcelReader.readParcelable(data, CreateCredentialHandle.CREATOR);
                        enforceFullyConsumed(data);
                        throw new UnsupportedOperationException();
                    }
                    case 8: {
                        GmsParcelReader.readParcelable(data, Status.CREATOR);
                        GmsParcelReader.readParcelable(data, RegisterCreationOptionsResponse.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 9: {
                        GmsParcelReader.readParcelable(data, Status.CREATOR);
                        GmsParcelReader.readParcelable(data, ClearCredentialStateResponse.CREATOR);
                        enforceFullyConsumed(data);
                        throw new UnsupportedOperationException();
                    }
                    case 10: {
                        final Status status = (Status) GmsParcelReader.readParcelable(data, Status.CREATOR);
                        final SignalCredentialStateResponse result =
                                (SignalCredentialStateResponse) GmsParcelReader.readParcelable(data, SignalCredentialStateResponse.CREATOR);
                        enforceFullyConsumed(data);
                        throw new UnsupportedOperationException();
                    }
                    case 11: {
                        GmsParcelReader.readParcelable(data, Status.CREATOR);
                        GmsParcelReader.readParcelable(data, ClearExportResponse.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 12: {
                        final Status status = (Status) GmsParcelReader.readParcelable(data, Status.CREATOR);
                        final ImportCredentialsForDeviceSetupResponse result =
                                (ImportCredentialsForDeviceSetupResponse) GmsParcelReader.readParcelable(data, ImportCredentialsForDeviceSetupResponse.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 13: {
                        final Status status = (Status) GmsParcelReader.readParcelable(data, Status.CREATOR);
                        final ParcelableBundle result =
                                (ParcelableBundle) GmsParcelReader.readParcelable(data, ParcelableBundle.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 14: {
                        final Status status = (Status) GmsParcelReader.readParcelable(data, Status.CREATOR);
                        final CredentialTransferCapabilities result =
                                (CredentialTransferCapabilities) GmsParcelReader.readParcelable(data, CredentialTransferCapabilities.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 15: {
                        final Status status = (Status) GmsParcelReader.readParcelable(data, Status.CREATOR);
                        final ClearCreationOptionsResponse result =
                                (ClearCreationOptionsResponse) GmsParcelReader.readParcelable(data, ClearCreationOptionsResponse.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 2: {
                        GmsParcelReader.readParcelable(data, Status.CREATOR);
                        GmsParcelReader.readParcelable(data, RegistrationResponse.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                    case 6: {
                        final Status status = (Status) GmsParcelReader.readParcelable(data, Status.CREATOR);
                        final NamedBundle bundle = (NamedBundle) GmsParcelReader.readParcelable(data, NamedBundle.CREATOR);
                        enforceFullyConsumed(data);
                        Assertions.fail();
                        break;
                    }
                }
                // Reached for codes without a case and for cases that break after Assertions.fail
                // returns.
                return false;
            } else {
                return true;
            }
        }

        // Same high-code rule as the kind-5 path: a handled system code returns true, and anything
        // else must pass the interface-token check first.
        boolean superTr = false;
        if (code > 16777215) {
            superTr = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        if (!superTr) {
            // Kind 5 never gets here, because its branch above returns or throws on every path.
            switch (this.kind) {
                case 0: return this.dispatch(code, data, reply);
                case 1: return this.dispatchWithReply(code, data, reply);
                case 2: return this.dispatchNoReply(code, data, reply);
                case 3: return this.dispatchOneWay(code, data);
                case 4: return this.dispatchExtra(code, data, reply);
                case 6: return this.dispatchSimple(code, data);
                case 7: return this.dispatchSimple(code, data);
                // Kind 8 stubs must be AppUpdateServiceCallback. Every path of the inner switch
                // returns or throws, so control never falls into the default branch.
                case 8: {
                    AppUpdateServiceCallback callback = (AppUpdateServiceCallback)this;
                    switch (code) {
                        default: return false;
                        case 2: {
                            int readerMarker = CoreParcelReader.classMarker;
                            // An int flag precedes the optional Bundle. A leading 0 yields null,
                            // and the callback still runs with null. Any non-zero value makes the
                            // Bundle be read from the following bytes.
                            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                            int dataAvail = data.dataAvail();
                            // The unread-bytes check runs before the callback, so a parcel with
                            // trailing data never reaches onRequestInfo.
                            if (dataAvail <= 0) {
                                callback.onRequestInfo(bundle);
                                return true;
                            } else {
                                throw new BadParcelableException(MessageTexts.withNumber(dataAvail,
                                        "Parcel data not fully consumed, unread size: "));
                            }
                        }
                        // Same layout and check as code 2, but the Bundle is delivered to
                        // onCompleteUpdate.
                        case 3: {
                            int readerMarker = CoreParcelReader.classMarker;
                            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                            int dataAvail = data.dataAvail();
                            if (dataAvail <= 0) {
                                callback.onCompleteUpdate(bundle);
                                return true;
                            } else {
                                throw new BadParcelableException(MessageTexts.withNumber(dataAvail,
                                        "Parcel data not fully consumed, unread size: "));
                            }
                        }
                    }
                }
                // Any kind not listed above, for example 9, is treated as a BundleTaskCallback.
                // Only code 2 is recognised, and all other codes return false.
                default: {
                    BundleTaskCallback thing = (BundleTaskCallback)this;
                    switch(code) {
                        case 2: {
                            // Reads a Status and then a Bundle through PlayParcelReader, rejects
                            // leftover bytes, and only then completes the task.
                            final Status status = (Status) PlayParcelReader.readParcelable(data, Status.CREATOR);
                            final Bundle bundle = (Bundle) PlayParcelReader.readParcelable(data, Bundle.CREATOR);
                            int dataAvail = data.dataAvail();
                            if (dataAvail > 0) {
                                throw new BadParcelableException(MessageTexts.withNumber(dataAvail,
                                        "Parcel data not fully consumed, unread size: "));
                            }
                            PlayLogger defaultLog = TaskLogs.defaultLog;
                            // trySetResultOrException returns false when the completion source is
                            // already settled. In that case the repeat is logged and the
                            // transaction is still reported as handled.
                            if (!Preconditions.trySetResultOrException(status, bundle, thing.completionSource)) {
                                TaskLogs.taskLog.log("The task is already complete.");
                            }
                            return true;
                        }
                    }
                    return false;
                }
            }

        } else {
            return true;
        }
    }
}
