// Stand-in for Firebase Cloud Messaging: FirebaseMessaging (d = its registration client, o() = installation-id mode on; g = its executor).
package com.google.firebase.messaging;

import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    public static j4.h_2 m;

    private static FirebaseMessaging instance;

    public final FirebaseMessaging d = this;
    public final Executor g = Runnable::run;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(Object app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public boolean o() {
        return false;
    }
}
