// Stand-in for the ad SDK's flag set
package s4;

import android.content.Context;

public final class lr {
    public static final ts s8 = new ts();

    public static void b(Context context) {
    }
}
