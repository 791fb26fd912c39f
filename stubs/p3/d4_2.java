// Stand-in for the ad SDK's request parcel
package p3;

import android.content.Context;

public class d4_2 {
    public static d4_2 a(Context context, l2_2 requestData) {
        return new d4_2();
    }
}
