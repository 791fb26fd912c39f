// Stand-in for the ad SDK's full-screen ad: the concrete app-open ad and the interstitial
package adbase;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.v_2;

import app.ads.AppOpenAd;

public class FullScreenAd extends AppOpenAd {
    /** When set, every load fails with this message. */
    public static String error;
    private v_2 callback;

    public static void load(Context context, AdRequest request, LoadCallback loadCallback) {
        new s4.nm(loadCallback, null).a();
    }

    @Override public void setFullScreenContentCallback(v_2 callback) {
        this.callback = callback;
    }

    /** Reports shown, then dismissed on the next turn of the main looper. */
    @Override public void show(Activity activity) {
        callback.B();
        new Handler(Looper.getMainLooper()).post(callback::w);
    }

    @Override public j3.o a() {
        return new j3.o();
    }
}
