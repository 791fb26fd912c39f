// Stand-in for ExoPlayer's Metadata with its Entry interface.
package com.applovin.exoplayer2.g;

import android.os.Parcelable;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.v_2;

public final class a_2 {
    public interface a_3 extends Parcelable {
        v_2 a();

        void a(ac.a_2 builder);

        byte[] b();
    }
}
