/*
 * Static helpers shared by the tab and home screen tests. They make a file the active remote
 * config and wait for the fetch, host a fragment inside a freshly set-up MainActivity, run pending
 * main-looper work and read a TextView's text.
 */
package com.example.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;

import java.io.File;

import org.robolectric.Robolectric;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

/** Shared steps of the screen tests. */
public final class ScreenTestSupport {
    /** Makes the file the active remote config. */
    public static void useConfig(String file) throws Exception {
        // The fetch reads from the file: URL stored under remoteconfig.url.
        System.setProperty("remoteconfig.url", new File(file).toURI().toString());
        RemoteConfig config = RemoteConfig.getInstance();
        config.setConfigSettings(new RemoteConfigSettings(new RemoteConfigSettings.RemoteConfigSettingsBuilder()));
        // The wait only sleeps in 5 ms steps and never idles the main looper.
        Task<Boolean> fetch = config.fetch();
        while (!fetch.isComplete()) Thread.sleep(5);
    }

    /** Starts MainActivity (dropping its start of the terms screen) and adds the fragment. */
    public static <F extends Fragment> F host(F fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the intent that starts the terms screen, so the next started activity a test
        // reads comes from the fragment.
        shadowOf(main).clearNextStartedActivities();
        // commitNow adds the fragment synchronously into the content view, so requireView works as
        // soon as this returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
