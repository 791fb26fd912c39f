// Stand-in for Play services' built TaskApiCall: runs the builder's remote call.
package i4;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class l0_2 extends k_2 {
    private final j_2 call;

    public l0_2(k_2.a_2 builder, g4.d[] features, boolean autoResolve, int methodKey) {
        this.call = builder.a;
    }

    @Override
    public void c(h4.a_2.e_2 client, TaskCompletionSource source) throws RemoteException {
        call.c(client, source);
    }
}
