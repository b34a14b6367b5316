// Stand-in for Firebase Cloud Messaging: FirebaseMessaging (d = its registration client, o() = installation-id mode on; g = its executor).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    public static j4.h_2 m;

    private static FirebaseMessaging instance;

    public final FirebaseMessaging d = this;
    /**
     * Every task runs at once on the calling thread, while the real FirebaseMessaging hands its
     * work to background executors.
     */
    public final Executor g = Runnable::run;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance(Object app) {
        if (instance == null || instance.context != ((p6.f_2) app).context) {
            instance = new FirebaseMessaging(((p6.f_2) app).context);
        }
        return instance;
    }

    /** Installation-id mode: the manifest's firebase_messaging_installation_id_enabled meta-data. */
    public boolean o() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("firebase_messaging_installation_id_enabled");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** register(): the installation's id (made once) goes to the app's messaging service as onRegistered. */
    public void register(n6.i_2 task) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", 0);
        String fid = prefs.getString("fid", null);
        if (fid == null) {
            byte[] bytes = new byte[17];
            new SecureRandom().nextBytes(bytes);
            bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
            fid = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
            prefs.edit().putString("fid", fid).apply();
        }
        context.startService(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName())
                .putExtra(FirebaseMessagingService.EXTRA_INSTALLATION_ID, fid));
        task.c(null);
    }
}
