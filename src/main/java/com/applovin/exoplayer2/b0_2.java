package com.applovin.exoplayer2;

import android.util.Log;

import ads.AdManager;

/**
 * Hears the end of the interstitial shown on a tab change. Nothing follows that ad: it is only
 * logged.
 */
public final class b0_2 implements AdManager.AdCallback {
    /** The type is taken as r_2 takes it; this callback has one task only. */
    public b0_2(int type) {
    }

    @Override
    public void onResult(boolean shown) {
        Log.d("TabChangeListener", "Interstitial shown: " + shown);
    }
}
