/*
 * On click, runs the interstitial step gated by isResumed and, on either result, starts
 * DatasActivity carrying the stored dates JSON under the extra key "data".
 */
package home;

import android.content.Intent;
import android.view.View;

import com.example.myapplication.DatasActivity;
import com.example.myapplication.MainActivity;
import com.example.myapplication.ui.home.HomeFragment;

import ads.AdManager;

/**
 * Opens the payment dates with the "datas" JSON once the interstitial step reports back.
 */
public final class HomeDatesClickListener implements View.OnClickListener {
	public final String datesJson;
	public final MainActivity mainActivity;

	public HomeDatesClickListener(HomeFragment fragment, String datesJson, MainActivity mainActivity) {
		this.datesJson = datesJson;
		this.mainActivity = mainActivity;
	}

	@Override public void onClick(View v) {
		// When the activity is not resumed, false is reported at once and the dates open without
		// an ad.
		AdManager.showInterstitialAd(shown -> mainActivity.startActivity(
				new Intent(mainActivity, DatasActivity.class).putExtra("data", datesJson)), mainActivity, mainActivity.isResumed);
	}
}
