// Stand-in for the ad SDK's ad loader binder: loads succeed at once
package p3;

import android.os.RemoteException;

public class k0_2 {
    private s4.nm listener;

    public void I1(k4_2 type) throws RemoteException {
    }

    public void D0(s4.nm listener) throws RemoteException {
        this.listener = listener;
    }

    public void x1(d4_2 request) throws RemoteException {
        listener.a();
    }
}
