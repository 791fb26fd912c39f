/*
 * Static information screen. It inflates its layout, shows a native ad and enables the up arrow;
 * nothing is read from the intent. Pause cancels pending ad callbacks and asks for an interstitial
 * only when finishing, and resume asks for an app-open ad.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;

import br.auxiliobrasil.bolsafamilia2023.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

public class ConsultaActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulta);

        AdManager.initAds(null,this);
        AdManager.showNativeAd(null,this);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // finish here makes isFinishing true in the onPause that follows, which is what triggers
        // the interstitial request.
        if (item.getItemId() == android.R.id.home) {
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
