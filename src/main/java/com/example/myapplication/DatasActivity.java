/*
 * Shows one row of a table, picked by a spinner. The "data" extra is parsed as a JSON array of
 * rows. Selecting spinner position n copies entries 0 to 11 of row n into twelve TextViews, in
 * order. No adapter is set on the spinner here, so its items must line up with the rows by
 * position. Ad handling on create, pause and resume matches the other screens.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import br.auxiliobrasil.bolsafamilia2023.R;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;

import ads.AdManager;

public class DatasActivity extends AppCompatActivity {



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datas);

        AdManager.initAds(null,this);
        AdManager.showNativeAd(null,this);

        try {
            String json = getIntent().getStringExtra("data");
            // Malformed JSON throws here, before the spinner listener is attached, so selections
            // never fill the TextViews.
            JSONArray dataArray = new JSONArray(json);

            Spinner spinner = findViewById(R.id.mySpinner);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // For example, position 2 copies dataArray[2][0] through dataArray[2][11]
                        // into textView1Value through textView12Value. A position past the end of
                        // the array, or a row with fewer than twelve entries, throws
                        // JSONException. In the short-row case, the fields already set keep their
                        // new text and the later ones keep their previous text.
                        JSONArray selectedData = dataArray.getJSONArray(position);

                        ((TextView) findViewById(R.id.textView1Value)).setText(selectedData.getString(0));
                        ((TextView) findViewById(R.id.textView2Value)).setText(selectedData.getString(1));
                        ((TextView) findViewById(R.id.textView3Value)).setText(selectedData.getString(2));
                        ((TextView) findViewById(R.id.textView4Value)).setText(selectedData.getString(3));
                        ((TextView) findViewById(R.id.textView5Value)).setText(selectedData.getString(4));
                        ((TextView) findViewById(R.id.textView6Value)).setText(selectedData.getString(5));
                        ((TextView) findViewById(R.id.textView7Value)).setText(selectedData.getString(6));
                        ((TextView) findViewById(R.id.textView8Value)).setText(selectedData.getString(7));
                        ((TextView) findViewById(R.id.textView9Value)).setText(selectedData.getString(8));
                        ((TextView) findViewById(R.id.textView10Value)).setText(selectedData.getString(9));
                        ((TextView) findViewById(R.id.textView11Value)).setText(selectedData.getString(10));
                        ((TextView) findViewById(R.id.textView12Value)).setText(selectedData.getString(11));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Do nothing
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The up arrow is enabled after the parsing block, so it is set up even when the data
        // fails to parse.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish makes the following onPause see isFinishing as true.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdManager.cancelPendingCallbacks();
        if (isFinishing()) {
            AdManager.showInterstitialAd(null, this, true);

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.showAppOpenAd(this);
    }


}
