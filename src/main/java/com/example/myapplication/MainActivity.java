/*
 * Main tabbed host screen. onCreate first opens the terms screen for users who have not accepted,
 * starts a TaskRunnable on a new thread and may schedule a rating prompt. It then requests a
 * Firebase messaging token and subscribes to a topic, and passes an AdsInitListener to k0_2.a.
 * After that it builds the view binding by hand and connects the bottom navigation and action bar
 * to the NavController with three top-level destinations. Finally it shows a promo dialog if the
 * config JSON already held by RemoteConfig contains "adsDialog". postJson is a static blocking
 * helper that posts a JSON object to the URL string returned by AesDecryptor.decryptConfig and
 * returns the response body.
 */
package com.example.myapplication;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import br.auxiliobrasil.bolsafamilia2023.R;

import app.integrity.k0_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;

import app.callbacks.AdsInitListener;
import app.callbacks.RateDialogRunnable;
import app.callbacks.TaskRunnable;
import app.callbacks.TabChangeListener;
import app.databinding.ActivityMainBinding;
import app.messaging.TokenCompleteListener;
import app.messaging.TopicSubscribeListener;

import org.json.JSONObject;

import com.google.android.material.navigation.NavigationBarView;

import remoteconfig.RemoteConfig;

import ads.AesDecryptor;
import ads.AdManager;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate from views checked for presence; null before then.
     */
    public ActivityMainBinding binding;
    public RemoteConfig remoteConfig;
    /**
     * Created empty in onCreate; nothing in this class adds to it, but TabChangeListener receives
     * this activity.
     */
    public HashMap<String, Integer> tabVisitCounts;
    /**
     * True from onResume until the next onPause.
     */
    public boolean isResumed = false;



    /**
     * Performs the whole request on the calling thread, so it must not run on the main thread,
     * where Android rejects network access. The body is written as UTF-8 and the response lines
     * are joined with no separator. Any exception, including the IOException getInputStream throws
     * for error status codes, is logged and turns into a null return. The connection is
     * disconnected in every case.
     */
    public static String postJson(JSONObject jsonObject) {
        HttpURLConnection urlConnection = null;

        try {
            String url = AesDecryptor.decryptConfig();
            URL urlToRequest = new URL(url);
            urlConnection = (HttpURLConnection) urlToRequest.openConnection();
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            //Write the JSON body to the request
            OutputStream out = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
            writer.write(jsonObject.toString());
            writer.flush();
            writer.close();
            out.close();
            // getOutputStream has already opened the connection, so this call comes after the body
            // is written and leaves the existing connection as it is.
            urlConnection.connect();
            // Read the response of the server.
            InputStream inputStream = urlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line terminators, so a response of "a" then "b" on two lines returns
            // "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            Log.e("Your tag", "Error", e);
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        remoteConfig = RemoteConfig.getInstance();

        SharedPreferences sharedPreferences = getSharedPreferences("shared_user_data", MODE_PRIVATE);
        // The getBoolean default of false already covers a missing key. The terms screen is
        // started on top, but this method continues and finishes setting up the main screen
        // underneath it.
        if (!sharedPreferences.contains("alreadyAcceptedTermsAndPolicies") || !sharedPreferences.getBoolean("alreadyAcceptedTermsAndPolicies", false)) {
            startActivity(new Intent(this, PolicytermsActivity.class));
        }

        // The runnable receives this activity and the value 1 and runs on its own thread, outside
        // the main thread.
        new Thread(new TaskRunnable(MainActivity.this,1)).start();

        if (!sharedPreferences.contains("alreadyClickedOnRate") || !sharedPreferences.getBoolean("alreadyClickedOnRate", false)) {
            // The Handler uses the current (main) looper, so the rating dialog runnable runs on
            // the UI thread 5000 ms later, and only if "alreadyClickedOnRate" is not true.
            new Handler().postDelayed(new RateDialogRunnable(this, sharedPreferences), 5000);
        }




        FirebaseAnalytics.getInstance(this);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener());
        String topicName = getString(R.string.topic);
        FirebaseMessaging.getInstance().subscribeToTopic(topicName)
                .addOnCompleteListener(new TopicSubscribeListener(topicName));
//init SDK

        tabVisitCounts=new HashMap<>();
        k0_2.a(this,new AdsInitListener());
        // The inflated root must be a RelativeLayout, because the cast when building the binding
        // would otherwise throw ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        FrameLayout adViewContainer = root.findViewById(R.id.ad_view_container);
        // A missing view fails fast with the resource name of the missing id, so the binding never
        // holds a null view.
        if (adViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(R.id.ad_view_container)));
        }
        BottomNavigationView bottomNav = root.findViewById(R.id.nav_view);
        if (bottomNav == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(R.id.nav_view)));
        }
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new ActivityMainBinding(rootLayout, adViewContainer, bottomNav);
        setContentView(rootLayout);
        // This requires the theme to supply an action bar, since the result is dereferenced
        // without a null check.
        getSupportActionBar().setElevation(0f);
        BottomNavigationView navView = findViewById(R.id.nav_view);
// Passing each menu ID as a set of Ids because each
// menu should be considered as top level destinations.
        HashSet<Integer> nav_destinations = new HashSet<>();
        // Making the three tabs top-level destinations means none of them shows an up arrow in the
        // action bar.
        int[] mainDestinations = new int[]{R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications};
        for (int i = 0; i < mainDestinations.length; ++i) {
            nav_destinations.add(mainDestinations[i]);
        }
        AppBarConfiguration appBarConfiguration =new AppBarConfiguration(nav_destinations);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this
                    + " does not have a NavController set on " + R.id.nav_host_fragment);
        }

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationBarView navigationBarView = binding.navView;
        NavigationUI.setupWithNavController(navigationBarView, navController);

        // The listener receives this activity and runs on every navigation destination change.
        navController.addOnDestinationChangedListener(new TabChangeListener(this));

        try {
            // No fetch is made here; the config read is whatever the RemoteConfig instance already
            // holds. A parse failure or a missing "adsDialog" key simply means no dialog is shown.
            String configString = remoteConfig.getConfigJson();
            JSONObject jsonObject = new JSONObject(configString);
            if (jsonObject.has("adsDialog")) {
                JSONObject promoJsonObject = jsonObject.getJSONObject("adsDialog");
                AdManager.showPromoDialog(this, promoJsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public final void onPause() {
        super.onPause();
        // Cleared before the ad calls, so code checking isResumed sees the paused state right
        // away.
        isResumed = false;
        AdManager.cancelPendingCallbacks();
        if (isFinishing()) {
            AdManager.showInterstitialAd(null, this, true);

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        AdManager.showAppOpenAd(this);
    }

}
