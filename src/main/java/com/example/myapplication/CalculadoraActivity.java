/*
 * Calculator form screen. It collects an income value, a household size, counts of children in two
 * age bands and a checkbox, and hands these views to a CalculatorClickListener bound to the
 * calculate button. The income field is reformatted as currency on each edit by
 * CurrencyTextWatcher. onCreate also shows a native ad and starts a remote config fetch with a
 * minimum interval of 0. Pause and resume handle ads the same way as the other screens.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import br.auxiliobrasil.bolsafamilia2023.R;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CalculatorClickListener;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

import ads.AdManager;

public class CalculadoraActivity extends AppCompatActivity {



    /**
     * Builds and shows a dialog whose single OK button only dismisses it. The call returns at
     * once, without waiting for the user.
     */
    public final void showAlert(String title,String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", null);
        builder.show();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculadora);

        AdManager.initAds(null,this);
        AdManager.showNativeAd(null,this);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings.RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettings.RemoteConfigSettingsBuilder();
        // The interval here is 0, whereas MyApplication.fetchConfig uses 60.
        settingsBuilder.setMinimumFetchInterval(0L);
        remoteConfig.setConfigSettings(new RemoteConfigSettings(settingsBuilder));
        // The fetch is started without a completion listener, and the getConfigJson result on the
        // next line is not stored; nothing else in this activity reads the config.
        remoteConfig.fetch();
        remoteConfig.getConfigJson();

        EditText editTextRenda = findViewById(R.id.editTextRenda);
        EditText editTextTotalIntegrantes = findViewById(R.id.editTextTotalIntegrantes);
        EditText editTextFilhos0A15Anos = findViewById(R.id.editTextFilhos0A15Anos);
        EditText editTextFilhos16A17Anos = findViewById(R.id.editTextFilhos16A17Anos);
        CheckBox checkboxGestantes = findViewById(R.id.checkboxGestantes);
        // Only the income field gets the currency watcher; the count fields keep whatever the user
        // types.
        editTextRenda.addTextChangedListener(new CurrencyTextWatcher(editTextRenda));
        View btnCalcular = findViewById(R.id.btnCalcular);
        // The listener receives the views themselves rather than their current values, so it can
        // read what is entered at the moment of the click.
        btnCalcular.setOnClickListener(new CalculatorClickListener(this,editTextRenda,editTextTotalIntegrantes,editTextFilhos0A15Anos,editTextFilhos16A17Anos,checkboxGestantes));


    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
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
