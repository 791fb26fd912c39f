// Stand-in for Play services' BaseGmsClient: binds the service by its start action and keeps its interface.
package j4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class b_2 {
    private final Context context;
    private IInterface service;

    public b_2(Context context) {
        this.context = context;
    }

    /** Binds the service, then runs onConnected with the service interface in place. */
    public final void a(final Runnable onConnected) {
        Intent intent = new Intent(x()).setPackage("com.google.android.gms");
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = o(binder);
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public final IInterface v() {
        return service;
    }

    public abstract int i();

    public abstract String w();

    public abstract String x();

    public abstract IInterface o(IBinder binder);

    public abstract boolean y();

    public abstract g4.d[] r();

    public abstract Bundle t();
}
