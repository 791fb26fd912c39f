// Stand-in for the ad SDK's MobileAds.initialize
package app.integrity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class k0_2 {
    /** Sets the SDK up and tells the listener on the main thread. */
    public static void a(Context context, n3.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
