/*
 * Builds the notifications screen. Its two link targets start from hard-coded defaults and are
 * replaced by the remote config values under link_1 and link_2. The first target goes to one
 * listener that a button and a layout share; the second goes to the score button's listener.
 */
package com.example.myapplication.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.auxiliobrasil.bolsafamilia2023.R;

import org.json.JSONObject;

import notifications.NotificationLinkClickListener;
import notifications.NotificationSubmitClickListener;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

public class NotificationsFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(
                br.auxiliobrasil.bolsafamilia2023.R.layout.fragment_notifications, container, false);
        RemoteConfig mFirebaseRemoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings.RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettings.RemoteConfigSettingsBuilder();
        settingsBuilder.setMinimumFetchInterval(0L);
        mFirebaseRemoteConfig.setConfigSettings(new RemoteConfigSettings(settingsBuilder));
        mFirebaseRemoteConfig.fetch();
        String link_pagbank = "https://app.monetizze.com.br/r/AFFILIATE_CODE_1";
        String link_atualizador_score = "https://app.monetizze.com.br/r/AFFILIATE_CODE_2";

        try{
            JSONObject jsonObject = new JSONObject(mFirebaseRemoteConfig.getConfigJson());
            // getString throws for a missing key, and the assignments run in order. With link_1
            // present and link_2 absent, the first link is replaced while the second keeps its
            // default. A config that does not parse keeps both defaults.
            link_pagbank = jsonObject.getString("link_1");
            link_atualizador_score = jsonObject.getString("link_2");
        }
        catch (Exception e){
            e.printStackTrace();
        }

        TextView versaoTextView = root.findViewById(R.id.version);
        versaoTextView.setText("1.5 (13)");

        // One listener instance serves both the button and the surrounding layout, so both taps
        // reach the same listener with the same link.
        var linkClickListener = new NotificationLinkClickListener(this, link_pagbank);
        root.findViewById(R.id.buttonPagBank).setOnClickListener(linkClickListener);
        root.findViewById(R.id.linearLayoutPagbank).setOnClickListener(linkClickListener);
        root.findViewById(R.id.btnSubirMeuScore).setOnClickListener(new NotificationSubmitClickListener(this, link_atualizador_score));

        return root;
    }
}
