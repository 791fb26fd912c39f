package com.example.myapplication;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import e1.b_2;

import app.callbacks.ConfigCompleteListener;
import app.callbacks.NewsDetailCallback;

import q7.e_2;
import q7.j_2;

/**
 * Application class. It extends b_2 and calls e1.a_2.d on itself as soon as a base context is
 * attached.
 */
public class MyApplication extends b_2 {


    public static final int DEFAULT_INDEX = 0;

    public interface FetchCallback {
        void onFetched();
    }


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        e1.a_2.d(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    /**
     * Uses 60 here, versus 0 passed by the splash and calculator screens. The result goes to
     * ConfigCompleteListener together with the caller's callback.
     */
    public static void fetchConfig(final NewsDetailCallback callback) {
        e_2 remoteConfig = e_2.b();
        j_2.a_2 settingsBuilder = new j_2.a_2();
        settingsBuilder.b(60L);
        remoteConfig.d(settingsBuilder.a());
        remoteConfig.a().addOnCompleteListener(new ConfigCompleteListener(remoteConfig, callback));


    }

    /**
     * Logs the fetch outcome and the current payload. A non-null callback runs on success and
     * failure alike, so it cannot tell whether fresh values arrived.
     */
    public static void onConfigFetched(e_2 remoteConfig, FetchCallback callback, Task<Boolean> task) {
        if (task.isSuccessful()) {
            final boolean updated = task.getResult();
            Log.d("FBCONFIG", "Config params updated: " + updated);
        } else {
            Log.d("FBCONFIG", "error could not fetch");
        }

        final String payload = remoteConfig.c();
        Log.d("FBCONFIG", payload);
        if (callback != null) {

            final boolean updated = task.isSuccessful();
            callback.onFetched();
        }

    }

}
