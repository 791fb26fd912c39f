/*
 * Clears the notification delegate, so no package may post for this app.
 */
package com.applovin.exoplayer2.f;

import android.app.NotificationManager;

public final class z {
    public static void b(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
