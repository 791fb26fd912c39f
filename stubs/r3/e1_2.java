// Stand-in for the ad SDK's logger.
package r3;

import android.util.Log;

public final class e1_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
