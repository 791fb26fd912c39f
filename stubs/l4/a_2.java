// Stand-in for Play services' IClientTelemetryService proxy.
package l4;

import android.os.IBinder;

public final class a_2 extends v4.a_2 {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
