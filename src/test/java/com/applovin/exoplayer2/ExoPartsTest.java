/*
 * Robolectric tests for the picture metadata class and several platform helper calls. The pic
 * helper builds pictures that differ from a base in one field at a time. These are used to test
 * the Parcel round trip, equality, hashing, toString and copying into a builder. The second test
 * drives each helper against a real or shadowed platform object and reads the effect back.
 */
package com.applovin.exoplayer2;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.NotificationManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Parcel;
import android.view.WindowInsets;

import com.applovin.exoplayer2.f.p_2;
import app.callbacks.TaskRunnable;
import com.applovin.exoplayer2.f.v_2;
import com.applovin.exoplayer2.f.x;
import com.applovin.exoplayer2.f.z;
import com.applovin.exoplayer2.g.c.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExoPartsTest {
    /**
     * Width 10, height 20, depth 8 and the first two data bytes are fixed. The five parameters are
     * the only fields the cases vary.
     */
    private static a_2 pic(int a, String b, String c, int g, byte last) {
        return new a_2(a, b, c, 10, 20, 8, g, new byte[] {1, 2, last});
    }

    @Test
    public void pictureParcelEqualityToStringAndBuilder() {
        a_2 pic = pic(3, "image/png", "cover", 0, (byte) 3);
        Parcel parcel = Parcel.obtain();
        pic.writeToParcel(parcel, 0);
        // Rewinding to 0 is required before reading; otherwise CREATOR would start reading past
        // the written data.
        parcel.setDataPosition(0);
        a_2 back = a_2.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(pic, back);
        assertEquals(pic.hashCode(), back.hashCode());
        // Each variant changes exactly one varied field from the base, and each must differ from
        // the base in both equals and hashCode.
        for (a_2 other : new a_2[] {pic(4, "image/png", "cover", 0, (byte) 3), pic(3, "image/jpeg", "cover", 0, (byte) 3),
                pic(3, "image/png", "back", 0, (byte) 3), pic(3, "image/png", "cover", 1, (byte) 3),
                pic(3, "image/png", "cover", 0, (byte) 4)}) {
            assertNotEquals(pic, other);
            assertNotEquals(pic.hashCode(), other.hashCode());
        }
        // toString must list only the mime type and the description.
        assertEquals("Picture: mimeType=image/png, description=cover", pic.toString());
        ac.a_2 builder = new ac.a_2();
        // a must fill the builder with the picture's byte array and with the first constructor
        // argument, 3.
        pic.a(builder);
        assertArrayEquals(pic.h, builder.a);
        assertEquals(3, (int) builder.b);
    }

    @Test
    public void platformHelpers() throws Exception {
        MediaCodec codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_RAW);
        codec.configure(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 44100, 1), null, null, 0);
        // The codec is configured but not started here. The test then expects a dequeue to return
        // an index of 0 or more.
        new TaskRunnable(codec, 0).run();
        assertTrue(codec.dequeueInputBuffer(0) >= 0);
        codec.release();

        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(p_2.a(app.getResources(), android.R.drawable.ic_delete));
        int[] tint = {0};
        // The anonymous drawable captures the tint list's default colour, which p_2.d must set to
        // white.
        p_2.d(new ShapeDrawable() {
            @Override
            public void setTintList(ColorStateList list) {
                tint[0] = list.getDefaultColor();
            }
        });
        assertEquals(Color.WHITE, tint[0]);

        // A stable top inset of 24 is what v_2.a must return.
        WindowInsets insets = new WindowInsets.Builder().setStableInsets(Insets.of(0, 24, 0, 0)).build();
        assertEquals(24, v_2.a(insets));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Each call is checked by reading the manager's notification delegate back. After x.b it
        // must be the gms package, and after z.b it must be null.
        x.b(manager);
        assertEquals("com.google.android.gms", manager.getNotificationDelegate());
        z.b(manager);
        assertNull(manager.getNotificationDelegate());
    }
}
