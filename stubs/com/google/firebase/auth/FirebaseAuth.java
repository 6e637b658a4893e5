package com.google.firebase.auth;

/** SKELETON */
public class FirebaseAuth {
}
