/*
 * A Runnable that checks whether some of FirebaseAuth's collections are empty. Built with a token
 * result, it walks d and then b; built with only the instance, it walks c. The first element found
 * goes through its iterator to ExceptionFactory.unexpectedElement, and the result is thrown, so
 * run returns normally only when every collection it walks is empty.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

public final class AuthListenerCleanup implements Runnable {
    public final int phase;
    public final FirebaseAuth auth;

    /**
     * The token result is not kept; passing it only selects phase 0.
     */
    public AuthListenerCleanup(FirebaseAuth firebaseAuth, AuthTokenResult tokenResult) {
        phase = 0;
        this.auth = firebaseAuth;
    }

    public AuthListenerCleanup(FirebaseAuth firebaseAuth) {
        phase = 1;
        this.auth = firebaseAuth;
    }

    @Override
    public final void run() {
        int i = phase;
        FirebaseAuth firebaseAuth = auth;
        switch (i) {
            case 0:
                Iterator it = firebaseAuth.d.iterator();
                if (it.hasNext()) {
                    throw ExceptionFactory.unexpectedElement(it);
                }
                Iterator it2 = firebaseAuth.b.iterator();
                if (it2.hasNext()) {
                    throw ExceptionFactory.unexpectedElement(it2);
                }
                return;
            default:
                Iterator it3 = firebaseAuth.c.iterator();
                if (it3.hasNext()) {
                    throw ExceptionFactory.unexpectedElement(it3);
                }
                return;
        }
    }
}
