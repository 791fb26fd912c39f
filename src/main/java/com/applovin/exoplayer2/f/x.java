/*
 * Sets the com.google.android.gms package as this app's notification delegate.
 */
package com.applovin.exoplayer2.f;

import android.app.NotificationManager;

public final class x {
    public static void b(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
