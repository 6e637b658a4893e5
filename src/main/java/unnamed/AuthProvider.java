package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Gives the FirebaseAuth of an app.
 */
public interface AuthProvider {
    FirebaseAuth getFirebaseAuth();
}
