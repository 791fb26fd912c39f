// Stand-in for the ad SDK's app-open load listener: hands a FullScreenAd (or FullScreenAd.error) to the callback
package s4;

import adbase.FullScreenAd;
import adbase.LoadAdError;

import app.ads.AppOpenAd;

public class nm {
    private final AppOpenAd.LoadCallback callback;

    public nm(AppOpenAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void a() {
        if (FullScreenAd.error != null) {
            callback.onAdFailedToLoad(new LoadAdError(FullScreenAd.error));
        } else {
            callback.onAdLoaded(new FullScreenAd());
        }
    }
}
