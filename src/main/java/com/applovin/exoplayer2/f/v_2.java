/*
 * Returns the top stable inset of the given window insets.
 */
package com.applovin.exoplayer2.f;

import android.view.WindowInsets;

public final class v_2 {
    public static int a(WindowInsets insets) {
        return insets.getStableInsetTop();
    }
}
