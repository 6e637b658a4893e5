package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Authentication's FirebaseAuth (sign-in is not rebuilt here): only the
 * members the app's code calls. It keeps its listener lists and the user a finished sign-in
 * would set; as no sign-in server exists, no user is ever signed in.
 */
public class FirebaseAuth {
    /** Id-token listeners. */
    public final List<Object> b = new CopyOnWriteArrayList<>();
    /** Auth-state listeners. */
    public final List<Object> c = new CopyOnWriteArrayList<>();
    /** Other state listeners. */
    public final List<Object> d = new CopyOnWriteArrayList<>();
    private Object currentUser;

    /** Makes user the current user of auth. */
    public static void e(FirebaseAuth auth, Object user, Object token, boolean notifyToken, boolean notifyState) {
        synchronized (auth) {
            auth.currentUser = user;
        }
    }

    /** Signs the current user out. */
    public void b() {
        synchronized (this) {
            currentUser = null;
        }
    }
}
