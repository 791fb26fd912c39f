package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.v_2;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.MyApplication;
import com.example.myapplication.util.AppOpenManager;

import adbase.AdRequest;
import adbase.AdView;
import adbase.FullScreenAd;
import adbase.LoadAdError;

import app.ads.AppOpenAd;
import app.integrity.k0_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

/**
 * The app's ad calls: SDK setup, interstitials, banner and native ads, app-open ads, promo dialog.
 */
public final class AdManager {

    public interface AdCallback {
        void onResult(boolean shown);
    }

    /** An interstitial that hasn't loaded within this time is given up. */
    static final long LOAD_LIMIT_MS = 5000L;

    static boolean initialized;
    static boolean initializing;
    /** The load of the interstitial still waited for; null when none. */
    static AppOpenAd.LoadCallback pending;
    static AppOpenManager appOpenManager;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /** Sets the SDK up; the listener (an InitListener) marks it set up through setUp. */
    public static void initialize(Activity activity, n3.b_2 listener) {
        initializing = true;
        k0_2.a(activity, listener);
    }

    static void setUp() {
        initializing = false;
        initialized = true;
    }

    /** Sets the SDK up if it isn't yet. Callers pass a null callback. */
    public static void initAds(AdCallback callback, Activity activity) {
        if (!initialized && !initializing) {
            initialize(activity, AdManager::setUp);
        }
    }

    /**
     * Loads and shows an interstitial; the callback hears true after it closes, false at once when
     * none can be shown (not allowed, SDK not set up, failed load, time limit passed).
     */
    public static void showInterstitialAd(final AdCallback callback, final Activity activity, boolean canShow) {
        if (!canShow || !initialized) {
            report(callback, false);
            return;
        }
        final AppOpenAd.LoadCallback load = new AppOpenAd.LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                if (pending != this) {
                    return;
                }
                pending = null;
                FullScreenAd interstitial = (FullScreenAd) ad;
                interstitial.setFullScreenContentCallback(new v_2() {
                    @Override
                    public void w() {
                        report(callback, true);
                    }
                });
                interstitial.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (pending == this) {
                    pending = null;
                    report(callback, false);
                }
            }
        };
        pending = load;
        new Handler(Looper.getMainLooper()).postDelayed(() -> load.onAdFailedToLoad(null), LOAD_LIMIT_MS);
        FullScreenAd.load(activity, new AdRequest(new AdRequest.Builder()), load);
    }

    private static void report(AdCallback callback, boolean shown) {
        if (callback != null) {
            callback.onResult(shown);
        }
    }

    /** Drops the interstitial still loading, so its callback never runs. */
    public static void cancelPendingCallbacks() {
        pending = null;
    }

    public static void showBannerAd(View root, Activity activity) {
        showIn(R.id.ad_view_container, root, activity);
    }

    public static void showNativeAd(View root, Activity activity) {
        showIn(R.id.native_ad_container, root, activity);
    }

    private static void showIn(int containerId, View root, Activity activity) {
        ViewGroup container = root == null ? null : root.findViewById(containerId);
        if (container == null) {
            container = activity.findViewById(containerId);
        }
        if (container != null) {
            container.removeAllViews();
            container.addView(new AdView(activity));
        }
    }

    /**
     * Keeps one AppOpenManager once the SDK is set up. It shows its ad on the process's ON_START,
     * that is only on a return from the background, and never while another is showing.
     */
    public static void showAppOpenAd(Activity activity) {
        if (initialized && appOpenManager == null) {
            appOpenManager = new AppOpenManager((MyApplication) activity.getApplication(),
                    activity.getString(R.string.ads_appopen_id));
            appOpenManager.loadAd();
        }
    }

    public static void showPromoDialog(final Activity activity, JSONObject promo) {
        final String link = promo.optString("link");
        new AlertDialog.Builder(activity)
                .setTitle(promo.optString("title"))
                .setMessage(promo.optString("message"))
                .setPositiveButton("Abrir", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))))
                .setNegativeButton("Fechar", null)
                .show();
    }

    /** Loads the image at the URL off the main thread and sets it on the view; a failure leaves the view as is. */
    public static class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        private final ImageView view;

        public ImageLoadTask(ImageView view) {
            this.view = view;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            try (InputStream in = new URL(urls[0]).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
