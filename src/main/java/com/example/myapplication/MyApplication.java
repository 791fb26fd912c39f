/*
 * Besides the MultiDex setup at attach time, this class offers a static remote config fetch.
 * fetchConfig sets a minimum fetch interval of 60, starts a fetch, and passes the RemoteConfig and
 * the callback to a ConfigCompleteListener. onConfigFetched logs whether the task succeeded, logs
 * the current config JSON, and then calls the callback if one was given.
 */
package com.example.myapplication;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.callbacks.ConfigCompleteListener;
import app.callbacks.NewsDetailCallback;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

/**
 * Application class. It extends MultiDexApplication and calls MultiDex.install on itself as soon
 * as a base context is attached.
 */
public class MyApplication extends MultiDexApplication {



    /**
     * Callback that onConfigFetched invokes whether the fetch task succeeded or failed.
     */
    public interface FetchCallback {
        void onFetched();
    }


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    public static void fetchConfig(final FetchCallback callback) {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings.RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettings.RemoteConfigSettingsBuilder();
        // This interval is 60, where SplashScreenActivity and CalculadoraActivity use 0.
        settingsBuilder.setMinimumFetchInterval(60L);
        remoteConfig.setConfigSettings(new RemoteConfigSettings(settingsBuilder));
        remoteConfig.fetch().addOnCompleteListener(new ConfigCompleteListener(remoteConfig, callback));


    }

    public static void onConfigFetched(RemoteConfig remoteConfig, FetchCallback callback, Task<Boolean> task) {
        if (task.isSuccessful()) {
            // The task's Boolean is only logged; the method continues the same way whatever its
            // value.
            final boolean updated = task.getResult();
            Log.d("FBCONFIG", "Config params updated: " + updated);
        } else {
            Log.d("FBCONFIG", "error could not fetch");
        }

        // After a failed fetch, this logs and hands back whatever config the instance already
        // holds.
        final String payload = remoteConfig.getConfigJson();
        Log.d("FBCONFIG", payload);
        // A null callback is allowed; the method then only logs.
        if (callback != null) {

            callback.onFetched();
        }

    }

}
