/*
 * On click, runs the interstitial step and then opens BasicInfoActivity as the FAQ screen, passing
 * the stored JSON, a fixed title, a placeholder icon and page id 1 as extras.
 */
package home;

import android.content.Intent;
import android.view.View;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.BasicInfoActivity;
import com.example.myapplication.MainActivity;
import com.example.myapplication.ui.home.HomeFragment;

import ads.AdManager;

/**
 * Opens the FAQ page (page id 1) once the interstitial step reports back.
 */
public final class HomeFaqClickListener implements View.OnClickListener {
	public final String faqJson;
	public final MainActivity mainActivity;

	public HomeFaqClickListener(HomeFragment fragment, String faqJson, MainActivity mainActivity) {
		this.faqJson = faqJson;
		this.mainActivity = mainActivity;
	}

	@Override public void onClick(View v) {
		// The intent is built inside the callback, so the screen opens only once the ad step
		// reports, and not at all if that load is cancelled.
		AdManager.showInterstitialAd(shown -> mainActivity.startActivity(new Intent(mainActivity, BasicInfoActivity.class)
				.putExtra("data", faqJson).putExtra("text", "Perguntas frequentes")
				.putExtra("icon", R.drawable.ic_placeholder).putExtra("pageId", 1)), mainActivity, mainActivity.isResumed);
	}
}
