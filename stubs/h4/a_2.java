// Stand-in for Play services' Api (an API's name, client builder and key).
package h4;

import android.content.Context;
import android.os.Looper;

public final class a_2<O> {
    public final String a;
    public final a_3<?, O> b;

    public a_2(String name, a_3<?, O> builder, f_2<?> key) {
        this.a = name;
        this.b = builder;
    }

    /** Api.AbstractClientBuilder. */
    public abstract static class a_3<T extends e_2, O> {
        public abstract e_2 b(Context context, Looper looper, j4.c_2 settings, c_2 options, i4.c_2 callbacks, i4.i_2 failed);
    }

    /** Api.ApiOptions. */
    public interface c_2 {
    }

    /** Api.Client. */
    public interface e_2 {
    }

    /** Api.ClientKey. */
    public static final class f_2<C extends e_2> {
    }
}
