/*
 * Builds the home screen. It configures the remote config with a zero minimum fetch interval,
 * fetches it, sets the version label and a banner ad, then parses the config JSON and attaches
 * click listeners to four cards. The dates and FAQ listeners receive their config strings, and
 * three of the listeners also receive the hosting MainActivity.
 */
package com.example.myapplication.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.MainActivity;

import home.HomeBenefitsClickListener;
import home.HomeDatesClickListener;
import home.HomeFaqClickListener;
import home.HomeSalaryClickListener;

import org.json.JSONObject;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

import ads.AdManager;

public class HomeFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(
                R.layout.fragment_home, container, false);
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings.RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettings.RemoteConfigSettingsBuilder();
        settingsBuilder.setMinimumFetchInterval(0L);
        remoteConfig.setConfigSettings(new RemoteConfigSettings(settingsBuilder));
        remoteConfig.fetch();
        remoteConfig.getConfigJson();

        TextView versaoTextView = root.findViewById(R.id.version);
        // The version label is a fixed string, not read from the package.
        versaoTextView.setText("1.5 (13)");
        AdManager.showBannerAd(root, requireActivity());

        // All four values are read before any listener is attached. A missing key reads as empty
        // and a non-numeric salary as 0, so the cards keep their listeners.
        try {
            // If the config text is not valid JSON, the constructor throws, and the catch below
            // leaves all four cards without listeners.
            JSONObject jsonObject = new JSONObject(remoteConfig.getConfigJson());
            String faqJsonStr = jsonObject.optString("perguntas_frequentes");
            String datesJsonStr = jsonObject.optString("datas");
            String benefitsJsonStr = jsonObject.optString("beneficios");
            long salary = jsonObject.optLong("salario_minimo");
            // The cast requires the host activity to be MainActivity. Any other host throws here,
            // before any listener is attached, so no card gets one.
            MainActivity mainActivity = (MainActivity) requireActivity();

            root.findViewById(R.id.cardView2).setOnClickListener(new HomeDatesClickListener(this, datesJsonStr, mainActivity));
            root.findViewById(R.id.cardView3).setOnClickListener(new HomeFaqClickListener(this, faqJsonStr, mainActivity));
            root.findViewById(R.id.cardView4).setOnClickListener(new HomeBenefitsClickListener(this, mainActivity));
            root.findViewById(R.id.cardView5).setOnClickListener(new HomeSalaryClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Adds nothing to the superclass behavior.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
