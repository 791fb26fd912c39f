// Stand-in for ExoPlayer's media format (Format).
package com.applovin.exoplayer2;

public final class v_2 {
}
