/*
 * Keeps one app-open ad ready and shows it when the process comes to the foreground. The
 * constructor subscribes to activity callbacks, which track currentActivity, and to the process
 * lifecycle, whose ON_START calls showAdIfAvailable. That method shows a loaded ad under four
 * hours old unless the static isShowingAd flag is set; otherwise it requests a new one. The
 * overrides in its callback clear the ad, toggle the flag and reload.
 */
package com.example.myapplication.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.v_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.myapplication.MyApplication;

import app.ads.AppOpenAd;

import adbase.AdError;
import adbase.AdRequest;
import adbase.LoadAdError;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * The field is static, so all instances share the same flag.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.LoadCallback loadCallback;

    public final MyApplication application;
    public Activity currentActivity;


    /**
     * Wall-clock milliseconds of the last successful load; it only counts once appOpenAd is
     * non-null.
     */
    public long loadTime = 0;

    public String adUnitId = "";

    public AppOpenManager(MyApplication myApplication, String adUnitId) {
        this.adUnitId = adUnitId;
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }


    public final void loadAd() {
        // If an unexpired ad is already held, the call does nothing, so repeated calls do not
        // replace it.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.LoadCallback() {

            @Override
            public final void onAdLoaded(Object o) {
                AppOpenAd ad = (AppOpenAd) o;

                AppOpenManager.this.appOpenAd = ad;
                // Stamping the load time here starts the four-hour window that isAdAvailable
                // checks.
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("onAdFailed", loadAdError.message);
            }
        };
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        AppOpenAd.load(application, adUnitId, request, loadCallback);
    }


    /**
     * Utility method that checks if ad exists and can be shown.
     * A loaded ad is used for at most four hours.
     */
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 * 60 * 60 * 1000. An ad loaded at 0 ms is still available at 14399999
        // ms but not at 14400000 ms.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public final void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            v_2 fullScreenContentCallback =
                    new v_2() {
                        @Override
                        public final void w() {
                            // Drops the used ad and clears the flag before calling loadAd, since
                            // loadAd returns early while an ad is still available.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;

                            loadAd();
                        }

                        @Override
                        public final void y(
                                AdError adError) {
                            Log.d("onAdFailed", adError.message);
                        }

                        @Override
                        public final void B() {
                            // While the flag stays true, showAdIfAvailable takes its else branch
                            // instead of showing again.
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When nothing can be shown, a load is requested so a later ON_START may find an ad
            // ready.
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {

        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, not just the current one. It stays
        // null until another activity starts or resumes.
        currentActivity = null;
    }
}
