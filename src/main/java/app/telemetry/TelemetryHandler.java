/*
 * Multipurpose handler whose single data field is read as a different type by each interface
 * method: p_2 in c, eq in e and h00 in a_6. TelemetryClient builds it with a p_2 record. c then
 * writes that record into a one-way binder call to the telemetry service and completes the task
 * source with null. Each method casts data, so an instance may only reach the methods that match
 * the object it was built with, or the cast throws ClassCastException.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import i4.j_2;

import j4.p_2;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import r3.e1_2;

import s4.bp;
import s4.cp;
import s4.eq;
import s4.h00;
import s4.j80;
import s4.jx1;
import s4.mx1;
import s4.tn;
import s4.wo;
import s4.ya0;

public final class TelemetryHandler implements j_2, ya0, tn, mx1 {

public Object data;
/**
 * For any mode other than 5, data stays null.
 */
public TelemetryHandler(int i){
	// Only mode 5 starts with a concurrent map
	if (i != 5) {
		return;
	}
	data = new ConcurrentHashMap<>();
}
public TelemetryHandler(Object info){
	data = info;
}

@Override public final Iterator b(j80 manager, CharSequence seq) {
    return new jx1(this, manager, seq);
}

@Override public final void e(bp builder) {
	eq info = (eq) data;
	wo updated = (wo) ((cp) builder.d).w().k();
	updated.m(info);
	builder.n(updated);
}
@Override public final void a_6(Object t) { 
    e1_2.k("Releasing engine reference.");
    ((h00) data).e.g();
}
@Override public final void c(final h4.a_2.e_2 serviceClient,final TaskCompletionSource source)
throws RemoteException {
	Parcelable info = (p_2) data;
	j4.b_2 client = (TelemetryService) serviceClient;
	v4.a_2 service = (l4.a_2) client.v();
	Parcel _data = Parcel.obtain();
	// The parcel starts with the service's interface token, followed by the presence flag and, if
	// present, the record.
	_data.writeInterfaceToken(service.d);
	// A leading 0 or 1 tells whether the telemetry data follows
	if (info == null) {
		_data.writeInt(0);
	} else {
		_data.writeInt(1);
		info.writeToParcel(_data, 0);
	}
	try {
		// The one-way call passes no reply parcel, so nothing is read back, and the finally block
		// recycles the parcel even if transact throws.
		service.c.transact(1, _data, null, IBinder.FLAG_ONEWAY);
	}finally {
		_data.recycle();
	}
	// The task succeeds with null right after sending; a RemoteException from transact propagates
	// out of c instead, and no result is set.
	source.setResult(null);
}
}
