/*
 * Robolectric tests of MainActivity for a user who has already accepted the terms. The class
 * starts the local ApiServer once on a free port and points api.url at it. Before each test it
 * runs the splash with the stub remote config and launches MainActivity, using the static helpers
 * shared from StartFlowTest. The tests then check the tabs, the interstitial counting, the
 * messaging logs, the device report sent to the server and the promo dialog.
 */
package com.example.myapplication;

import static android.os.Looper.getMainLooper;
import static com.example.myapplication.StartFlowTest.await;
import static com.example.myapplication.StartFlowTest.launch;
import static com.example.myapplication.StartFlowTest.splash;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import apiserver.ApiServer;
import br.auxiliobrasil.bolsafamilia2023.R;
import com.example.myapplication.ui.dashboard.DashboardFragment;
import com.example.myapplication.ui.home.HomeFragment;
import com.example.myapplication.ui.notifications.NotificationsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Tabs, interstitial every N tab visits, push messaging, device report, promo dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set by start() before each test. The promo test replaces it with a second launch.
     */
    MainActivity main;

    /**
     * Port "0" lets the system pick a free port. api.url is then built from the port actually
     * bound, with a trailing slash.
     */
    @BeforeClass public static void serve() throws Exception {
        System.setProperty("apiserver.port", "0");
        System.setProperty("api.url", "http://127.0.0.1:" + ApiServer.start().getAddress().getPort() + "/");
    }

    /**
     * Both properties are cleared so later test classes do not try to reach the stopped server.
     */
    @AfterClass public static void stop() {
        ApiServer.stop();
        System.clearProperty("api.url");
        System.clearProperty("apiserver.port");
    }

    /** A returning user starts the app with the shipped config (ads on, tab_change_count 3, adsDialog). */
    @Before public void start() throws Exception {
        // commit writes synchronously before launch. Without this flag, a fresh launch starts the
        // terms screen, as StartFlowTest shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_user_data", 0).edit()
                .putBoolean("alreadyAcceptedTermsAndPolicies", true).commit();
        // splash points the remote config at the file URL and waits until the splash hands off.
        // launch then builds MainActivity directly.
        splash(new File("stubs/remote-config.json").toURI().toString());
        main = launch();
    }

    @Test public void tabsShowTheirFragmentTitleAndItem() {
        BottomNavigationView nav = main.binding.navView;
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        int[] tabs = {R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications};
        Class<?>[] fragments = {HomeFragment.class, DashboardFragment.class, NotificationsFragment.class};
        String[] titles = {"Início", "Notícias", "Menu"};
        // The first tab is already shown at launch, so only later tabs are selected. Each step
        // idles so the navigation transaction runs before the checks.
        for (int i = 0; i < 3; i++) {
            if (i > 0) nav.setSelectedItemId(tabs[i]);
            shadowOf(getMainLooper()).idle();
            // The current destination fragment lives in the child manager of the nav host
            // fragment.
            assertTrue(fragments[i].isInstance(host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)));
            assertEquals(titles[i], main.getSupportActionBar().getTitle().toString());
            assertTrue(nav.getMenu().findItem(tabs[i]).isChecked());
        }
    }

    @Test public void everyThirdEarlierVisitOfATabShowsAnInterstitial() {
        NavController navController = Navigation.findNavController(main, R.id.nav_host_fragment);
        // Navigates to the same tab seven times. The stored count before each visit runs from 0 to
        // 6, and with tab_change_count 3 only the nonzero multiples trigger a log.
        for (int i = 0; i < 7; i++) {
            navController.navigate(R.id.navigation_notifications);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(7), main.tabVisitCounts.get("Menu"));
        // Earlier visits 3 and 6.
        assertEquals(2, ShadowLog.getLogsForTag("TabChangeListener").size());
    }

    @Test public void messagingLogsTheTokenAndTheTopic() {
        // The token log must come first and the topic subscription second.
        assertTrue(ShadowLog.getLogsForTag("FBMESSAGING").get(0).msg.startsWith("Token: "));
        assertEquals("Subscribed to " + main.getString(R.string.topic), ShadowLog.getLogsForTag("FBMESSAGING").get(1).msg);
    }

    @Test public void deviceReportReachesTheApi() throws Exception {
        // await polls until the server has recorded a report. The first report body is parsed as
        // JSON holding the device fields.
        JSONObject report = new JSONObject(await(() -> ApiServer.reports.isEmpty() ? null : ApiServer.reports.get(0)));
        assertEquals(Build.MODEL, report.getString("MODEL"));
        assertFalse(report.getBoolean("checkAppSignature"));
        // A Boolean supplier keeps await idling until the log appears. That log must then hold the
        // server's reply body.
        await(() -> !ShadowLog.getLogsForTag("logRobotInfo").isEmpty());
        assertEquals("{\"status\":\"ok\"}", ShadowLog.getLogsForTag("logRobotInfo").get(0).msg);
    }

    @Test public void promoDialogOpensItsLinkOrCloses() throws Exception {
        // The expected title, message and link come from the adsDialog object of the active
        // config.
        JSONObject promo = new JSONObject(main.remoteConfig.getConfigJson()).getJSONObject("adsDialog");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(promo.getString("title"), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(promo.getString("message"), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button must close the dialog without starting any activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // A second launch shows the promo dialog again, and its positive button must start an
        // activity whose data is the config's link.
        main = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(promo.getString("link"), shadowOf(main).getNextStartedActivity().getDataString());
    }
}
