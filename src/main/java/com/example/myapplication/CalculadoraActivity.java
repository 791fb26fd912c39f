package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import br.auxiliobrasil.bolsafamilia2023.R;

import e.h_2;

import app.callbacks.CalculatorClickListener;

import q7.e_2;
import q7.j_2;

import ads.AdManager;

/**
 * Benefit calculator form. Reading the fields and computing the result happen in
 * CalculatorClickListener.
 */
public class CalculadoraActivity extends h_2 {

    public static final int DEFAULT_INDEX = 0;


    /**
     * One-button dialog. With no click handler, "OK" only dismisses it.
     */
    public final void showAlert(String title,String msg) {
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
        AlertController.b_2 params = builder.a;
        params.d = title;
        params.f = msg;
        params.g = "OK";
        params.h = null;
        builder.a().show();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculadora);

        AdManager.initAds(null,this);
        AdManager.showNativeAd(null,this);


        if (B() != null) {
            B().b(true);
            B().c();
        }

        e_2 remoteConfig = e_2.b();
        j_2.a_2 settingsBuilder = new j_2.a_2();
        // The value 0 here matches the splash screen, while MyApplication.fetchConfig passes 60.
        settingsBuilder.b(0L);
        remoteConfig.d(new j_2(settingsBuilder));
        remoteConfig.a();
        remoteConfig.c();

        EditText editTextRenda = findViewById(R.id.editTextRenda);
        EditText editTextTotalIntegrantes = findViewById(R.id.editTextTotalIntegrantes);
        EditText editTextFilhos0A15Anos = findViewById(R.id.editTextFilhos0A15Anos);
        EditText editTextFilhos16A17Anos = findViewById(R.id.editTextFilhos16A17Anos);
        CheckBox checkboxGestantes = findViewById(R.id.checkboxGestantes);
        // The watcher rewrites the income field as currency on each change. The click listener
        // therefore reads formatted text, not a plain number.
        editTextRenda.addTextChangedListener(new CurrencyTextWatcher(editTextRenda));
        View btnCalcular = findViewById(R.id.btnCalcular);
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
        // The interstitial is only shown when the screen is finishing. Plain pauses only cancel
        // pending callbacks.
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
