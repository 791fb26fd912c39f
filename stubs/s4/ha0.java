// Stand-in for the ad SDK's logger
package s4;

import android.util.Log;

public final class ha0 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
