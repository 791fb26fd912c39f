/*
 * Robolectric tests of the start flow, plus static helpers that MainScreenTest also uses. config
 * writes JSON text to a temp file and returns its URL. splash runs the splash activity with that
 * URL and returns the intent it starts. await idles the main looper until a supplier yields a
 * ready value. processObservers counts the observers on the process lifecycle, so a test can see
 * whether the ad path registered one.
 */
package com.example.myapplication;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.callbacks.RateDialogClickListener;
import br.auxiliobrasil.bolsafamilia2023.R;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import remoteconfig.RemoteConfig;

/** Splash, first-launch terms, rate prompt, config refresh. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /** A file: URL of a document holding the text. */
    public static String config(String text) throws Exception {
        // Each call creates a new temp file, so the configs of one test never overwrite each
        // other.
        File file = File.createTempFile("config", ".json");
        Files.write(file.toPath(), text.getBytes(UTF_8));
        return file.toURI().toString();
    }

    /** Idles the main looper until the value is there and not false. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // Up to 500 rounds, each of an idle and a 10 ms sleep, which is at least 5 seconds before
        // the AssertionError.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            T v = value.get();
            // Boolean.FALSE counts as not ready, so a Boolean supplier can wait for a condition.
            // Any other non-null value is returned.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Starts the app at its splash with the config at the URL; the splash's next screen. */
    static Intent splash(String url) throws Exception {
        System.setProperty("remoteconfig.url", url);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals("1.5 (13)", ((TextView) splash.findViewById(R.id.version)).getText().toString());
        // The splash starts its next screen only after its config step finishes, so the test polls
        // for that intent.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        return next;
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static int processObservers() {
        return ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount();
    }

    @Test public void splashTakesTheAdPathOnlyWhenTheFlagIsOn() throws Exception {
        List<Integer> appOpenManagers = new ArrayList<>();
        // Four configs in turn: the flag off, the flag absent, the flag on, and text that is not
        // JSON.
        for (String text : new String[] {"{\"admob_initial_ads_enabled\":false}", "{}", "{\"admob_initial_ads_enabled\":true}", "not json"}) {
            int before = processObservers();
            assertEquals(MainActivity.class.getName(), splash(config(text)).getComponent().getClassName());
            // Only the per-run difference is kept, so observers left by earlier runs do not count.
            appOpenManagers.add(processObservers() - before);
        }
        // A failed fetch keeps the active config: the flag stays on.
        assertEquals(asList(0, 0, 1, 1), appOpenManagers);
    }

    @Test public void termsOpenOnFirstLaunchUntilAccepted() {
        // No terms flag is stored in this test, so the first launch must start the terms screen.
        MainActivity main = launch();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(PolicytermsActivity.class.getName(), terms.getComponent().getClassName());
        PolicytermsActivity activity = Robolectric.buildActivity(PolicytermsActivity.class, terms).setup().get();
        MaterialButton accept = activity.findViewById(R.id.button);
        // The accept button stays disabled until the checkbox is ticked.
        assertFalse(accept.isEnabled());
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(accept.isEnabled());
        accept.performClick();
        assertTrue(activity.isFinishing());
        // After acceptance, a new launch must start nothing.
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }

    /** The dialog shown after waiting the milliseconds, or null. */
    static AlertDialog dialogAfter(long ms) {
        // Dialogs are counted before the clock moves, so an older latest dialog is not mistaken
        // for a new one.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        return shown == ShadowDialog.getShownDialogs().size() ? null : (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test public void ratePromptAfterFiveSecondsUntilRated() {
        MainActivity main = launch();
        // 4500 ms passes with no prompt, and the following 600 ms (5100 ms in all) brings the rate
        // prompt.
        assertNull(dialogAfter(4500));
        AlertDialog rate = dialogAfter(600);
        assertEquals(main.getString(R.string.rate_message), ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Mais tarde"
        shadowOf(getMainLooper()).idle();
        assertFalse(rate.isShowing());
        // Choosing later does not stop the prompt, so a new launch prompts again. Its positive
        // button must open the market URI for the package.
        main = launch();
        shadowOf(main).clearNextStartedActivities();
        dialogAfter(5100).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // Once the user has rated, a further launch must show no prompt.
        launch();
        assertNull(dialogAfter(5100));

        // No store app: the store's web page.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName());
        // With checkActivities on, only intents with a registered ResolveInfo can start. Only the
        // web URI has one, so the market URI cannot be started.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        shadowOf(main.getApplication()).checkActivities(true);
        // The listener is called directly with a null dialog and which 0.
        new RateDialogClickListener(main, main.getSharedPreferences("shared_user_data", 0)).onClick(null, 0);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test public void configRefreshKeepsItsMinuteAndRunsTheCallback() throws Exception {
        // After this splash the active config holds tab_change_count 2.
        splash(config("{\"tab_change_count\":2}"));
        System.setProperty("remoteconfig.url", config("{\"tab_change_count\":5}"));
        boolean[] fetched = {false};
        // The refresh must still run its callback, even though the active JSON keeps 2 and the 5
        // from the new file is not applied.
        MyApplication.fetchConfig(() -> fetched[0] = true);
        await(() -> fetched[0]);
        assertEquals("{\"tab_change_count\":2}", RemoteConfig.getInstance().getConfigJson());
    }
}
