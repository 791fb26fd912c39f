/*
 * Launch screen. It shows fixed version text, sets a minimum fetch interval of 0 and starts a
 * remote config fetch. SplashConfigListener receives this activity and the RemoteConfig and
 * handles everything that happens after the fetch completes.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.widget.TextView;

import br.auxiliobrasil.bolsafamilia2023.R;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.SplashConfigListener;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

public class SplashScreenActivity extends AppCompatActivity {





    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ((TextView) findViewById(R.id.version)).setText("1.5 (13)");
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings.RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettings.RemoteConfigSettingsBuilder();
        settingsBuilder.setMinimumFetchInterval(0L);
        remoteConfig.setConfigSettings(new RemoteConfigSettings(settingsBuilder));
        // onCreate ends here, so this screen stays visible until the listener acts on the
        // completed fetch.
        remoteConfig.fetch().addOnCompleteListener(new SplashConfigListener(this, remoteConfig));

    }





}
