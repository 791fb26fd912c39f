/*
 * Factory that the API descriptor in TelemetryClient uses to create its connection: b casts the
 * options argument to q_2 and returns a TelemetryService built from the remaining arguments.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import i4.i_2;

import j4.q_2;

public final class TelemetryClientBuilder extends h4.a_2.a_3<TelemetryService,q_2> {
	
@Override
public final h4.a_2.e_2 b(final Context context, final Looper looper, final j4.c_2 clientSettings, final h4.a_2.c_2 callbacks, final i4.c_2 signals, final i_2 extra) {
	q_2 options = (q_2) callbacks;
	return new TelemetryService(context, looper, clientSettings, options, signals, extra);
}

}
