/*
 * Drives the ad helper under Robolectric by setting its static flags directly, calling the public
 * entry points, then idling the main looper so posted work runs before the asserts. setUp resets
 * each static it touches, since a flag, manager or load error left by one test would steer the
 * next.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adbase.FullScreenAd;
import app.ads.AppOpenAd;
import app.callbacks.SplashConfigListener;
import app.callbacks.SplashContinuation;
import app.callbacks.TaskRunnable;
import br.auxiliobrasil.bolsafamilia2023.R;
import com.example.myapplication.MainActivity;
import com.example.myapplication.SplashScreenActivity;
import com.example.myapplication.StartFlowTest;
import com.example.myapplication.util.AppOpenManager;
import com.google.android.gms.tasks.Tasks;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;
import s4.lr;
import s4.ts;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<Boolean> results = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        AdManager.initialized = AdManager.initializing = AppOpenManager.isShowingAd = false;
        AdManager.appOpenManager = null;
        FullScreenAd.error = null;
        ts.d.on = lr.s8.on = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs what is queued on the main looper; results delivered through a post reach the test only
     * after this.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void setUpAtStartContinuesTheSplash() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        AdManager.initialize(splash, new InitListener(splash, new SplashContinuation(splash)));
        // Still true here means the completion has not run yet: it comes through the looper, then
        // marks the SDK set up and starts MainActivity from the splash.
        assertTrue(AdManager.initializing);
        idle();
        assertTrue(AdManager.isInitialized(splash));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // setUp cleared initializing, so this initAds starts a second setup rather than being
        // skipped.
        AdManager.initialized = false;
        AdManager.initAds(null, activity);
        idle();
        assertTrue(AdManager.isInitialized(activity));

        // A splash made again while the set-up is still running goes on as well.
        String text = "{\"admob_initial_ads_enabled\":true}";
        System.setProperty("remoteconfig.url", StartFlowTest.config(text));
        RemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings(new RemoteConfigSettings.RemoteConfigSettingsBuilder()));
        RemoteConfig.getInstance().fetch();
        StartFlowTest.await(() -> text.equals(RemoteConfig.getInstance().getConfigJson()));
        AdManager.initialized = false;
        // This leaves initializing true, so the splash built next meets a setup that is still
        // running and must still reach MainActivity.
        AdManager.initAds(null, activity);
        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).get();
        new SplashConfigListener(again, RemoteConfig.getInstance()).onComplete(Tasks.forResult(true));
        idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialReportsAfterClosingOrAtOnce() {
        AdManager.showInterstitialAd(results::add, activity, true); // SDK not set up
        AdManager.initialized = true;
        AdManager.showInterstitialAd(results::add, activity, false); // not allowed
        // This load succeeds, but the ad's close reaches the callback through the looper, so only
        // the two immediate false results are listed so far.
        AdManager.showInterstitialAd(results::add, activity, true);
        assertEquals(asList(false, false), results); // still on screen
        idle();
        FullScreenAd.error = "no fill";
        // With a load error set, false is reported without idling; the true before it came from
        // the ad that closed during idle.
        AdManager.showInterstitialAd(results::add, activity, true);
        // report skips a null callback, so the list stays at four entries.
        AdManager.showInterstitialAd(null, activity, true);
        assertEquals(asList(false, false, true, false), results);
    }

    @Test
    public void r2DefaultCaseThanksAfterTheAd() {
        AdManager.initialized = true;
        // Type 2 falls to the default case, which needs an Activity target; the toast appears only
        // once idling lets the ad close with shown true.
        new TaskRunnable(activity, 2).run();
        idle();
        assertEquals("Obrigado pelo apoio!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerAndNativeGoIntoTheirContainers() {
        FrameLayout root = new FrameLayout(activity), banner = new FrameLayout(activity), nativeAd = new FrameLayout(activity);
        banner.setId(R.id.ad_view_container);
        root.addView(banner);
        nativeAd.setId(R.id.native_ad_container);
        activity.setContentView(nativeAd);
        AdManager.showBannerAd(root, activity);
        AdManager.showBannerAd(null, activity); // no banner container in the activity
        AdManager.showNativeAd(root, activity); // none under root: the activity's
        AdManager.showNativeAd(null, activity);
        // The AdView reads back as a TextView showing Anúncio; a count of one in each container
        // shows that each call that found it cleared it before adding.
        assertEquals("Anúncio", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(1, banner.getChildCount());
        assertEquals(1, nativeAd.getChildCount());
    }

    @Test
    public void appOpenAdShowsOnReturnOnlyAndExpires() {
        AdManager.showAppOpenAd(activity);
        assertNull(AdManager.appOpenManager); // SDK not set up
        AdManager.initialized = true;
        // Once the SDK is set up, the first call builds the manager, whose loadAd fills appOpenAd
        // before returning.
        AdManager.showAppOpenAd(activity);
        AppOpenManager manager = AdManager.appOpenManager;
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        AdManager.showAppOpenAd(Robolectric.buildActivity(Activity.class).setup().get()); // next screen
        assertSame(manager, AdManager.appOpenManager);
        AppOpenManager.isShowingAd = true;
        manager.onStart(); // another ad on screen
        // While isShowingAd is set, onStart leaves the loaded ad as it was.
        assertSame(first, manager.appOpenAd);
        AppOpenManager.isShowingAd = false;
        manager.onStart(); // back from the background
        assertTrue(AppOpenManager.isShowingAd);
        // The ad stays on screen until the looper runs its dismissal; then the flag clears and a
        // fresh ad replaces it.
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        AppOpenAd second = manager.appOpenAd;
        assertNotSame(first, second);
        // Ageing loadTime by four hours makes the held ad stale: onStart shows nothing, since the
        // flag stays false without idling, and it loads a replacement.
        manager.loadTime -= 14400000L; // four hours old
        manager.onStart();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(second, manager.appOpenAd);
        ts.d.on = lr.s8.on = true; // loads through AppOpenAdLoader on the executor
        manager.appOpenAd = null;
        manager.loadAd();
        assertNull(manager.appOpenAd);
        // With these switches on, the load result is posted, so appOpenAd stays null until the
        // looper runs.
        idle();
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void imageLoadTaskSetsTheImageOrLeavesTheView() throws Exception {
        File png = File.createTempFile("img", ".png");
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        ImageView loaded = new ImageView(activity), failed = new ImageView(activity);
        // get waits for doInBackground only; onPostExecute is posted to the main looper, so
        // neither view changes before idle.
        new AdManager.ImageLoadTask(loaded).execute(png.toURI().toString()).get();
        // The missing file makes openStream throw, so doInBackground returns null and the view
        // keeps no drawable.
        new AdManager.ImageLoadTask(failed).execute(png.toURI() + ".missing").get();
        idle();
        assertEquals(3, ((BitmapDrawable) loaded.getDrawable()).getBitmap().getWidth());
        assertNull(failed.getDrawable());
    }
}
