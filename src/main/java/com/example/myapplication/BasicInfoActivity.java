/*
 * Shows a list page built from intent extras. The "data" extra is a JSON array string, and each
 * element becomes one JSONObject row in an InfoAdapter, together with the drawable id from "icon"
 * and the title from "text". A feedback card is kept or hidden based on a string stored per page
 * id in the "sharedPreferences" file. While no value is stored, both feedback buttons get
 * listeners that receive the page id. Ads are initialised in onCreate. Every pause cancels pending
 * ad callbacks and asks for an interstitial only when the screen is finishing, and every resume
 * asks for an app-open ad.
 */
package com.example.myapplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.google.android.material.button.MaterialButton;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.FeedbackNoListener;
import app.callbacks.FeedbackYesListener;
import app.news.InfoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.AdManager;

public class BasicInfoActivity extends AppCompatActivity {


    /**
     * Fallback used when the "pageId" or "icon" extra is absent.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        MaterialButton buttonFeedbackYes=findViewById(R.id.buttonFeedbackPositive);

        MaterialButton buttonFeedbackNo=findViewById(R.id.buttonFeedbackNegative);
        TextView textView=findViewById(R.id.textViewFeedback);
        View cardView=findViewById(R.id.cardViewFeedback);

        AdManager.initAds(null,this);


        int pageId=getIntent().getIntExtra("pageId",DEFAULT_INDEX);
        // For example, pageId 3 reads the key "page_3"; an absent key gives "" through the default
        // below.
        String preferenceKey = "page_" + pageId;
        SharedPreferences sharedPref = getSharedPreferences(
                "sharedPreferences", Context.MODE_PRIVATE);
        String feedback_status = sharedPref.getString(preferenceKey, "");
        // Only an empty stored value wires the two listeners; any non-empty value, whatever it
        // says, hides the whole feedback card instead.
        if("".equalsIgnoreCase(feedback_status)){
            buttonFeedbackYes.setOnClickListener(new FeedbackYesListener(this,textView,buttonFeedbackYes,buttonFeedbackNo,pageId));


            buttonFeedbackNo.setOnClickListener(new FeedbackNoListener(this,textView,buttonFeedbackYes,buttonFeedbackNo,pageId));

        }
        else{
            cardView.setVisibility(View.GONE);
        }

        int icon = getIntent().getIntExtra("icon", DEFAULT_INDEX);
        Drawable myIcon = ResourcesCompat.getDrawable(getResources(), icon, getTheme());

        String title = getIntent().getStringExtra("text");
        String json = getIntent().getStringExtra("data");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Malformed JSON in "data" throws from the JSONArray constructor and is only logged, so
        // the list gets no adapter while the feedback card and action bar stay set up.
        try {
            ArrayList<JSONObject> products = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                products.add(jsonArray.getJSONObject(i));
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            // The divider follows the layout manager's orientation, which is vertical for a
            // LinearLayoutManager built with only a context.
            DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
            recyclerView.addItemDecoration(divider);
            InfoAdapter recyclerViewAdapter = new InfoAdapter(this, products,myIcon,title);
            recyclerView.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow closes this screen; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdManager.cancelPendingCallbacks();
        // isFinishing is true only when the activity is really closing, for example after the up
        // arrow calls finish, and not when another screen merely covers it.
        if (isFinishing()) {
            AdManager.showInterstitialAd(null,this,true);
        }
}

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.showAppOpenAd(this);
    }


}
