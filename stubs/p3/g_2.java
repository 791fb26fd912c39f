// Stand-in for the ad SDK's app-open loader factory
package p3;

import android.content.Context;

public class g_2 {
    public g_2(n_2 client, Context context, e4 size, String adUnitId, s4.m10 adapters) {
    }

    public Object d(Context context, boolean remote) {
        return new k0_2();
    }
}
