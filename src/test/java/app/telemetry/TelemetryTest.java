/*
 * Robolectric tests for the telemetry client and two helpers. The first test binds a fake service
 * binder through the shadow application and checks the one-way transaction that sendTelemetry
 * writes. The second checks how ResultCallback renames each payload entry. The third covers what
 * TelemetryHandler is expected to do in each of its constructor forms.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import app.callbacks.ResultCallback;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import s4.bp;
import s4.cp;
import s4.eq;
import s4.h00;
import s4.j80;
import s4.wo;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    @Test
    public void sendTelemetryWritesOneWayToServiceBinderAndCompletes() {
        List<Object> seen = new ArrayList<>();
        // Stands in for the telemetry service. It checks the interface token first, so a parcel
        // written for another interface throws. It then records the code, the flags and the
        // payload fields in write order: two ints, then an int array.
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
                seen.add(code);
                seen.add(flags);
                seen.add(data.readInt());
                seen.add(data.readInt());
                seen.add(data.createIntArray());
                return true;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        // Registers the binder as the answer to binding the explicit START intent aimed at the gms
        // package, so the client's bindService reaches it without a real service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), binder);
        // The values 7 and {4, 5} must appear in the parcel after a leading int 1, so the parcel
        // reads 1, 7, then {4, 5}.
        Task<Void> task = new TelemetryClient(app).sendTelemetry(new j4.p_2(7, new int[] {4, 5}));
        // Binding and the transaction run as main-looper work, so idling is needed before the task
        // can report success.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isSuccessful());
        // Transaction code 1 with FLAG_ONEWAY means the call never waits for a reply parcel.
        assertEquals(List.of(1, IBinder.FLAG_ONEWAY, 1, 7), seen.subList(0, 4));
        assertArrayEquals(new int[] {4, 5}, (int[]) seen.get(4));
    }

    @Test
    public void resultCallbackReportsEachEntryAsInvalidPayload() {
        e3.p_2 target = new e3.p_2();
        HashMap<String, Integer> payload = new HashMap<>(Map.of("logA", 2, "logB", 3));
        // a() must return null and copy each entry under "INVALID_PAYLOD:" plus its key with the
        // same count, so two entries give two renamed ones.
        assertNull(new ResultCallback(target, payload).a());
        assertEquals(Map.of("INVALID_PAYLOD:logA", 2, "INVALID_PAYLOD:logB", 3), target.i.a);
    }

    @Test
    public void handlerSplitsUpdatesBuilderAndReleasesEngine() {
        // Mode 5 must yield a ConcurrentHashMap, while mode 1 leaves data null.
        TelemetryHandler mode5 = new TelemetryHandler(5);
        assertTrue(mode5.data instanceof ConcurrentHashMap);
        assertNull(new TelemetryHandler(1).data);
        List<Object> parts = new ArrayList<>();
        // Splitting "a,,b" on ',' must keep the empty middle part, giving three parts, not two.
        mode5.b(new j80(','), "a,,b").forEachRemaining(parts::add);
        assertEquals(List.of("a", "", "b"), parts);

        bp builder = new bp();
        // The current value is taken before e runs so the test can check that e detached it (its a
        // cleared) while the new one holds info.
        wo old = ((cp) builder.d).w();
        eq info = new eq("info");
        new TelemetryHandler(info).e(builder);
        assertSame(info, ((cp) builder.d).w().a);
        assertNull(old.a);

        h00 holder = new h00(new Object());
        // a_6(null) must clear the held reference and log the release under tag "Ads".
        new TelemetryHandler(holder).a_6(null);
        assertNull(holder.e.a);
        assertEquals("Releasing engine reference.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
