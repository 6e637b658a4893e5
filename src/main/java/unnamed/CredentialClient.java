/*
 * Turns the identity credential service binder into the interface the base client calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The identity credential client: its service is reached through a ServiceProxy.
 */
public final class CredentialClient extends BaseServiceClient {
    public static final String DESCRIPTOR = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    public final int kind;

    public CredentialClient(int kind) {
        this.kind = kind;
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // A binder in this process may hand back its own CredentialService, which is used
        // directly; otherwise calls go through a ServiceProxy for the descriptor.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof CredentialService ? local : new ServiceProxy(binder, DESCRIPTOR, 0);
    }
}
