/*
 * Checks CAM16 conversion from ARGB: a colour must survive a round trip under the default viewing
 * conditions, red must have fixed hue, chroma and J, the primaries must keep a fixed order, and
 * rebuilding from J, chroma and hue must give pure red back.
 */
package color.cam16;

import static org.junit.Assert.*;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cam16Test {
    @Test
    public void roundTripAndKnownHueChromaOrdering() {
        int argb = 0xFF3366CC;
        // The colour must come back bit-exact, so any rounding in toArgb has to land on the same
        // 8-bit channels.
        assertEquals(argb, Cam16.fromArgb(argb).toArgb(ViewingConditions.DEFAULT));
        Cam16 red = Cam16.fromArgb(Color.RED);
        Cam16 green = Cam16.fromArgb(Color.GREEN);
        Cam16 blue = Cam16.fromArgb(Color.BLUE);
        assertEquals(27.408f, red.hue, 0.01f);
        assertEquals(113.357f, red.chroma, 0.01f);
        assertEquals(46.445f, red.j, 0.01f);
        // Hue must rise from red to green to blue, while chroma falls in that same order.
        assertTrue(red.hue < green.hue && green.hue < blue.hue);
        assertTrue(red.chroma > green.chroma && green.chroma > blue.chroma);
        // White keeps a little chroma: the default conditions adapt to D65 only partly.
        assertEquals(2.869f, Cam16.fromArgb(Color.WHITE).chroma, 0.01f);
        assertEquals(Color.RED, Cam16.fromJch(red.j, red.chroma, red.hue).toArgb(ViewingConditions.DEFAULT));
    }
}
