package dashboard;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.myapplication.MainActivity;
import com.example.myapplication.ui.dashboard.DashboardFragment;

import app.news.NewsAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs off the main thread: asks the API for the news, then fills the fragment's list on the main
 * thread. A null or unparsable answer leaves the list empty.
 */
public final class DashboardLoader implements Runnable {
	public final DashboardFragment fragment;

	public DashboardLoader(DashboardFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void run() {
		fragment.jsonItems = new ArrayList<>();
		try {
			JSONArray news = new JSONArray(MainActivity.postJson(new JSONObject().put("action", "news")));
			for (int i = 0; i < news.length(); i++) {
				fragment.jsonItems.add(news.getJSONObject(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The fragment may have left its activity while the request ran.
		FragmentActivity activity = fragment.getActivity();
		if (activity == null) return;
		activity.runOnUiThread(() -> {
			fragment.recyclerView.setAdapter(new NewsAdapter(activity, fragment.jsonItems));
			fragment.progressBar.setVisibility(View.GONE);
			fragment.recyclerView.setVisibility(View.VISIBLE);
		});
	}
}
