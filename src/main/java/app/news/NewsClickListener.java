/*
 * Click handler for a news row that asks AdManager for an interstitial ad and, through
 * DetailLaunchCallback, opens the detail screen with the row's message, date and source.
 */
package app.news;

import android.view.View;

import com.example.myapplication.MainActivity;

import ads.AdManager;

public final class NewsClickListener implements View.OnClickListener {	
	public final NewsAdapter adapter;
	public final String title;
	public final String date;
	public final String source;
	
	public NewsClickListener(final NewsAdapter adapter, String title, String date, String source) { 
		this.adapter = adapter;
		this.title = title;
		this.date = date;
		this.source = source;
	}
	@Override public void onClick(View v) {
		MainActivity activity = (MainActivity) adapter.context;
		// The adapter's context is cast to MainActivity for its remoteConfig and isResumed fields,
		// and the getConfigJson result is not used.
		activity.remoteConfig.getConfigJson();
		AdManager.showInterstitialAd(new DetailLaunchCallback(adapter, title, date, source), activity, activity.isResumed);
	}
}
