// Stand-in for Play services' RemoteCall: what a call does against its bound client.
package i4;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface j_2 {
    void c(h4.a_2.e_2 client, TaskCompletionSource source) throws RemoteException;
}
