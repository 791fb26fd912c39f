// Stand-in for ExoPlayer's Util (castNonNull).
package com.applovin.exoplayer2.l;

public final class ai {
    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
