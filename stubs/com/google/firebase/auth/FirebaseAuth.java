package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Authentication's FirebaseAuth (sign-in is not rebuilt here): only the
 * members the app's code calls. It keeps its listener lists; as no sign-in server exists, no user
 * is ever signed in.
 */
public class FirebaseAuth {
    /** Id-token listeners. */
    public final List<Object> b = new CopyOnWriteArrayList<>();
    /** Auth-state listeners. */
    public final List<Object> c = new CopyOnWriteArrayList<>();
    /** Other state listeners. */
    public final List<Object> d = new CopyOnWriteArrayList<>();

    /** A finished sign-in's user; none is kept, as none is ever signed in. */
    public static void e(FirebaseAuth auth, Object user, Object token, boolean notifyToken, boolean notifyState) {
    }

    /** Signs out; no user is signed in. */
    public void b() {
    }
}
