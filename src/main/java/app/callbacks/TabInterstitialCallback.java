package app.callbacks;

import android.util.Log;

import ads.AdManager;

/**
 * Hears the end of the interstitial shown on a tab change. Nothing follows that ad: it is only
 * logged.
 */
public final class TabInterstitialCallback implements AdManager.AdCallback {
    @Override
    public void onResult(boolean shown) {
        Log.d("TabChangeListener", "Interstitial shown: " + shown);
    }
}
