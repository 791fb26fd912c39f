// Stand-in for Play services' GoogleApi: builds the API's client and runs a call once its service is bound.
package h4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Builds a fresh client for each call and runs the call after its service binds, ignoring the
 * settings argument.
 */
public abstract class c_2<O extends h4.a_2.c_2> {
    private final Context context;
    private final h4.a_2<O> api;
    private final O options;

    public c_2(Context context, h4.a_2<O> api, O options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public final Task b(int type, final i4.l0_2 call) {
        final TaskCompletionSource source = new TaskCompletionSource();
        final h4.a_2.e_2 client = api.b.b(context, context.getMainLooper(), null, options, null, null);
        ((j4.b_2) client).a(() -> {
            try {
                call.c(client, source);
            } catch (RemoteException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** GoogleApi.Settings. */
    public static final class a_2 {
        public static final a_2 b = new a_2();
    }
}
