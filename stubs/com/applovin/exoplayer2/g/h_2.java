// Stand-in for the default methods of ExoPlayer's Metadata.Entry: no wrapped metadata.
package com.applovin.exoplayer2.g;

import com.applovin.exoplayer2.v_2;

public final class h_2 {
    public static v_2 a(a_2.a_3 entry) {
        return null;
    }

    public static byte[] c(a_2.a_3 entry) {
        return null;
    }
}
