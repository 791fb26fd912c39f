/*
 * Runs the app under Robolectric from SplashScreenActivity and prints each screen's class, title
 * and visible texts. It starts ApiServer and points api.url and remoteconfig.url at local sources
 * when they are unset. A loop then builds each activity the app asks to start, prints it and each
 * bottom-navigation tab, and reports newly shown dialogs. It stops after 20 screens, or when no
 * start is queued and the idle rounds have run out.
 */
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.example.myapplication.SplashScreenActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric from its launcher activity, follows every activity it
 * starts and prints each screen's class and texts. Not a test: surefire's default includes skip it;
 * run it with `mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port is read back from the bound address, so apiserver.port=0 still puts the real
        // port into the URL.
        int port = ApiServer.start().getAddress().getPort();
        if (System.getProperty("api.url") == null) {
            System.setProperty("api.url", "http://127.0.0.1:" + port + "/");
        }
        if (System.getProperty("remoteconfig.url") == null) {
            System.setProperty("remoteconfig.url", new File("stubs/remote-config.json").toURI().toString());
        }
        List<Activity> screens = new ArrayList<>();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        Dialog shownDialog = null;
        while (true) {
            if (next != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                screens.add(activity);
                settle();
                print(activity);
                // Each menu item is selected in turn and the same activity is printed again, since
                // a tab swaps its content in place.
                if (activity.findViewById(br.auxiliobrasil.bolsafamilia2023.R.id.nav_view) != null) {
                    BottomNavigationView nav = activity.findViewById(br.auxiliobrasil.bolsafamilia2023.R.id.nav_view);
                    for (int i = 0; i < nav.getMenu().size(); i++) {
                        nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
                        settle();
                        System.out.println("  tab \"" + nav.getMenu().getItem(i).getTitle() + "\":");
                        print(activity);
                    }
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // shownDialog stops the same latest dialog from being printed again on every later
            // pass.
            if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                System.out.println("== dialog over " + screens.get(screens.size() - 1).getClass().getSimpleName());
                printTexts(dialog.getWindow().getDecorView(), "  ");
            }
            // Takes the next queued start request off the application; null means none is pending.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                // idleRounds is never reset, so the eight waits are shared by the whole run rather
                // than granted per screen.
                if (screens.size() >= 20 || !waitMore()) {
                    break;
                }
            }
        }
        ApiServer.stop();
    }

    private int idleRounds = 0;

    /** Lets delayed work (the rate prompt after 5 s) and background threads finish. */
    private boolean waitMore() throws InterruptedException {
        // The ninth call returns false. Each of the eight before it advances the main looper clock
        // by one second, enough to pass the 5 s rate prompt.
        if (++idleRounds > 8) {
            return false;
        }
        settle();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return true;
    }

    /**
     * Ten drain-and-sleep rounds give background threads about one real second to post back. The
     * final drain runs whatever they posted during the last sleep.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        View root = activity.getWindow().getDecorView();
        // A fixed 1080x2400 px layout gives the views real sizes, so children created during
        // layout exist before the texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        printTexts(root, "  ");
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each text stays on one printed line. The indent never
            // deepens, so the output is a flat list.
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
