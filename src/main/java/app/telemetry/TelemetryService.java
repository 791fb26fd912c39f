/*
 * Binder-backed client for the Play services client telemetry service. It gives the base class the
 * interface descriptor and start action strings, turns the bound IBinder into an l4.a_2 proxy,
 * reports the feature list v4.d.b and puts the q_2 options' api name into the service Bundle.
 * TelemetryClientBuilder creates it, and TelemetryHandler casts its v() result to l4.a_2 to send
 * records.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import i4.i_2;

import j4.f_2;
import j4.q_2;

public final class TelemetryService extends f_2 {

public final q_2 config;

/**
 * The constant 270 and the builder and listener arguments go straight to f_2, and the q_2 options
 * are kept for t.
 */
public TelemetryService(Context context, Looper looper,
j4.c_2 baseClientBuilder, q_2 supplier,
i4.c_2 connectionCallbacks, i_2 connectionFailedListener) {
	super(context, looper, 270, baseClientBuilder, connectionCallbacks,
                        connectionFailedListener );
    this.config = supplier;
}

@Override
public final int i(){
	return 203400000;
}
@Override
public final String w() {
	return "com.google.android.gms.common.internal.service.IClientTelemetryService";
}

@Override
public final String x() {
	return "com.google.android.gms.common.telemetry.service.START";
}
@Override
public final IInterface o(IBinder binder){
	l4.a_2 service;
	if (binder == null) {
		service = null;
	} else {
		// A local object that is already an l4.a_2 is used directly; any other binder is wrapped
		// in a new l4.a_2, and a null binder yields null.
		IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
		service = local instanceof l4.a_2 ? (l4.a_2) local : new l4.a_2(binder);
	}
	return service;
}
@Override
public final boolean y() {
	return true;
}
@Override
public final g4.d[] r(){
	return v4.d.b;
}
@Override
public final Bundle t(){
	q_2 info = this.config;
	Bundle bundle = new Bundle();
	String name = info.b;
	// With a null name the Bundle is returned empty, without an api entry.
	if(name!=null) { bundle.putString("api",name); }
	return bundle;
}

}
