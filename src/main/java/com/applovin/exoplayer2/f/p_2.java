/*
 * Wraps two drawable calls: loading a drawable by resource id with no theme, and tinting a shape
 * drawable white.
 */
package com.applovin.exoplayer2.f;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

public final class p_2 {
    public static Drawable a(Resources resources, int id) {
        return resources.getDrawable(id, null);
    }

    public static void d(ShapeDrawable drawable) {
        drawable.setTint(Color.WHITE);
    }
}
