// Stand-in for Play services' GmsClient.
package j4;

import android.content.Context;
import android.os.Looper;

/**
 * Drops every argument but the context.
 */
public abstract class f_2 extends b_2 implements h4.a_2.e_2 {
    public f_2(Context context, Looper looper, int serviceId, c_2 settings, i4.c_2 callbacks, i4.i_2 failed) {
        super(context);
    }
}
