package com.example.myapplication;

import android.os.Bundle;
import android.widget.TextView;

import br.auxiliobrasil.bolsafamilia2023.R;

import e.h_2;

import app.callbacks.SplashConfigListener;

import q7.e_2;
import q7.j_2;

/**
 * First screen. The next step is decided in SplashConfigListener once the config task completes,
 * not here.
 */
public class SplashScreenActivity extends h_2 {


    public static final int DEFAULT_INDEX = 0;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ((TextView) findViewById(R.id.version)).setText("1.5 (13)");
        e_2 remoteConfig = e_2.b();
        j_2.a_2 settingsBuilder = new j_2.a_2();
        // Same value as the calculator screen, unlike the 60 in MyApplication.fetchConfig.
        settingsBuilder.b(0L);
        remoteConfig.d(new j_2(settingsBuilder));
        remoteConfig.a().addOnCompleteListener(new SplashConfigListener(this, remoteConfig));

    }





}
