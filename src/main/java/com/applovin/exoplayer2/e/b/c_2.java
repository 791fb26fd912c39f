package com.applovin.exoplayer2.e.b;

import android.content.Intent;

import com.example.myapplication.MainActivity;
import com.example.myapplication.SplashScreenActivity;

/**
 * The splash's next step once the ads are set up: opens MainActivity and closes the splash.
 */
public final class c_2 {
    private final SplashScreenActivity activity;

    public c_2(SplashScreenActivity activity) {
        this.activity = activity;
    }

    public final void b(boolean ready) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
