// Stand-in for ExoPlayer's media metadata (MediaMetadata) with its builder.
package com.applovin.exoplayer2;

public final class ac {
    public static final class a_2 {
        public byte[] a;
        public Integer b;

        /** Keeps the artwork bytes and picture type. */
        public a_2 a(byte[] data, int pictureType) {
            this.a = data;
            this.b = pictureType;
            return this;
        }
    }
}
