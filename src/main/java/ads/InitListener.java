package ads;

import android.app.Activity;

import app.callbacks.SplashContinuation;

/**
 * Hears the ad SDK's setup complete, marks AdManager set up and continues the splash.
 */
public final class InitListener implements n3.b_2 {
    private final SplashContinuation continuation;

    public InitListener(Activity activity, SplashContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onInitializationComplete() {
        AdManager.setUp();
        continuation.proceed(true);
    }
}
