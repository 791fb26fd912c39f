/*
 * Google Play services API client that sends telemetry records. The static block builds the API
 * descriptor named ClientTelemetry.API with a TelemetryClientBuilder. sendTelemetry wraps a record
 * in a TelemetryHandler and submits it as a task, which the handler completes after writing the
 * record to the service.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import i4.k_2;
import i4.l0_2;

import j4.p_2;
import j4.q_2;

public final class TelemetryClient extends h4.c_2<q_2>{

public static final h4.a_2 <q_2> API;
public TelemetryClient(Context context) {
	super(context, API, q_2.c, h4.c_2.a_2.b);
}

static {
	h4.a_2.f_2 clientKey = new h4.a_2.f_2<>();
	TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
	API = new h4.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
} 
public final Task<Void> sendTelemetry(p_2 info) {
	
k_2.a_2 builder = new k_2.a_2<>();
builder.c = new g4.d[] { v4.d.a };
builder.b = false;
builder.a = new TelemetryHandler(info);
// The Task returned is the one whose source TelemetryHandler.c sets to null after sending.
return b(2, new l0_2(builder, builder.c, builder.b, builder.d));
}
}
