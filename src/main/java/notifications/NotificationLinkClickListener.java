/*
 * Sends an ACTION_VIEW intent for the stored link from the fragment on each click; if no installed
 * app handles the link, startActivity throws ActivityNotFoundException. The class is left open so
 * a subclass can reuse it.
 */
package notifications;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.myapplication.ui.notifications.NotificationsFragment;

/**
 * Opens link_1 (the account offer) in the browser.
 */
public class NotificationLinkClickListener implements View.OnClickListener {
	public final NotificationsFragment fragment;
	public final String link;

	public NotificationLinkClickListener(NotificationsFragment fragment, String link) {
		this.fragment = fragment;
		this.link = link;
	}

	@Override public void onClick(View v) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
