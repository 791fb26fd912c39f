/*
 * Ad callback that opens NewsDetailActivity once AdManager reports a result, carrying the clicked
 * item's message, date and source as the msg, date and src extras.
 */
package app.news;

import android.content.Intent;

import com.example.myapplication.NewsDetailActivity;

import ads.AdManager;

public final class DetailLaunchCallback implements AdManager.AdCallback {	
	public final NewsAdapter adapter;
	public final String message;
	public final String date;
	public final String source;
	
	public DetailLaunchCallback(final NewsAdapter adapter, String message, String date, String source) { 
		this.adapter = adapter;
		this.message = message;
		this.date = date;
		this.source = source;
	}
	/**
	 * The boolean is ignored, so the detail screen opens whatever result is reported; the
	 * adapter's context starts the activity.
	 */
	@Override public void onResult(boolean b) {
		Intent intent = new Intent(adapter.context, NewsDetailActivity.class);
		intent.putExtra("msg", message);
		intent.putExtra("date", date);
		intent.putExtra("src", source);
		adapter.context.startActivity(intent);
	}
}
