// Stand-in for the ad SDK's crash reporter
package s4;

import android.content.Context;
import android.util.Log;

public final class i50 {
    public static i50 a(Context context) {
        return new i50();
    }

    public void d(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
