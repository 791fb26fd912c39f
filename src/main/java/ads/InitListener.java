package ads;

import android.app.Activity;

import com.applovin.exoplayer2.e.b.c_2;

/**
 * Hears the ad SDK's setup complete, marks AdManager set up and continues the splash.
 */
public final class InitListener implements n3.b_2 {
    private final c_2 continuation;

    public InitListener(Activity activity, c_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onInitializationComplete() {
        AdManager.setUp();
        continuation.b(true);
    }
}
