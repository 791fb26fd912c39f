package notifications;

import com.example.myapplication.ui.notifications.NotificationsFragment;

/**
 * Opens link_2 (the score offer) in the browser.
 */
public final class NotificationSubmitClickListener extends NotificationLinkClickListener {

	public NotificationSubmitClickListener(NotificationsFragment fragment, String link) {
		super(fragment, link);
	}
}
