/*
 * On click, asks for an interstitial only while the activity's isResumed flag is set; the callback
 * ignores its result, so the calculator opens after the ad closes, or at once when none is shown.
 */
package home;

import android.content.Intent;
import android.view.View;

import com.example.myapplication.CalculadoraActivity;
import com.example.myapplication.MainActivity;
import com.example.myapplication.ui.home.HomeFragment;

import ads.AdManager;

/**
 * Opens the benefit calculator once the interstitial step reports back.
 */
public final class HomeBenefitsClickListener implements View.OnClickListener {
	public final MainActivity mainActivity;

	public HomeBenefitsClickListener(HomeFragment fragment, MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override public void onClick(View v) {
		// If cancelPendingCallbacks drops a load that is still pending, this callback never runs
		// and the calculator does not open.
		AdManager.showInterstitialAd(shown -> mainActivity.startActivity(
				new Intent(mainActivity, CalculadoraActivity.class)), mainActivity, mainActivity.isResumed);
	}
}
