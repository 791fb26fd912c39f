package app.callbacks;

import android.content.Intent;

import com.example.myapplication.MainActivity;
import com.example.myapplication.SplashScreenActivity;

/**
 * The splash's next step once the ads are set up: opens MainActivity and closes the splash.
 */
public final class SplashContinuation {
    private final SplashScreenActivity activity;

    public SplashContinuation(SplashScreenActivity activity) {
        this.activity = activity;
    }

    public final void proceed(boolean ready) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
