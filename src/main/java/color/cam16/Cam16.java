/*
 * Converts colors between ARGB ints and CAM16 appearance values. fromArgb runs the forward model:
 * it linearizes the sRGB channels, takes them through CamMatrices to XYZ and then to cone space,
 * adapts and compresses them under the default ViewingConditions, and reduces them to hue, chroma,
 * lightness and UCS coordinates. fromJch takes J, C and h as given and derives only the UCS
 * coordinates. toArgb inverts the model step by step under the conditions it is passed and hands
 * the XYZ result to ColorUtils.
 */
package color.cam16;

import android.graphics.Color;

import app.integrity.CamMatrices;

/**
 * An immutable color in the CAM16 color space.
 *
 * Holds hue, chroma and lightness (J) relative to the viewing conditions,
 * together with the CAM16-UCS coordinates {@code jstar}, {@code astar} and
 * {@code bstar}.
 */
public final class Cam16 {
    /**
     * Hue in degrees; fromArgb keeps it in [0, 360), while fromJch stores whatever it is given.
     */
    public final float hue;
    public final float chroma;
    /**
     * j is lightness J. The UCS coordinates astar and bstar are the compressed colorfulness mstar
     * split along the hue angle.
     */
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public Cam16(float hue, float chroma, float j, float jstar, float astar, float bstar){
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Create a CAM16 color from a color in the ARGB format.
     */
    public static Cam16 fromArgb(int argb){
        final ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        // Linear sRGB to XYZ
        final int red = Color.red(argb);
        final int green = Color.green(argb);
        final int blue = Color.blue(argb);
        final float camRedD65 = CamMatrices.linearize(red);
        final float camGreenD65 = CamMatrices.linearize(green);
        final float camBlueD65 = CamMatrices.linearize(blue);

        float[][] rgbToXyz = CamMatrices.SRGB_TO_XYZ;
        final float xF = rgbToXyz[0][0] * camRedD65 + rgbToXyz[0][1] * camGreenD65 + rgbToXyz[0][2] * camBlueD65;
        final float yF = rgbToXyz[1][0] * camRedD65 + rgbToXyz[1][1] * camGreenD65 + rgbToXyz[1][2] * camBlueD65;
        final float zF = rgbToXyz[2][0] * camRedD65 + rgbToXyz[2][1] * camGreenD65 + rgbToXyz[2][2] * camBlueD65;

        // XYZ to cone responses
        final float[][] toConeMatrix = CamMatrices.XYZ_TO_CONE;
        final float rF = toConeMatrix[0][0] * xF + toConeMatrix[0][1] * yF + toConeMatrix[0][2] * zF;
        final float gF = toConeMatrix[1][0] * xF + toConeMatrix[1][1] * yF + toConeMatrix[1][2] * zF;
        final float bF = toConeMatrix[2][0] * xF + toConeMatrix[2][1] * yF + toConeMatrix[2][2] * zF;

        // Chromatic adaptation: each cone response is scaled by its own factor from the viewing
        // conditions.
        final float[] rgbD = viewingConditions.rgbD;
        final float rD = rgbD[0] * rF;
        final float gD = rgbD[1] * gF;
        final float bD = rgbD[2] * bF;

        // Compression raises the adapted magnitude to 0.42 and maps it through 400x/(x + 27.13),
        // which stays below 400. abs and signum keep negative responses negative.
        final float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        final float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        final float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        final float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        final float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        final float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        final float aF = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        final float bF2 = (float) (rA + gA - 2.0 * bA) / 9.0f;
        final float uF = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        final float pF = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        float hueRadians = (float) Math.atan2(bF2, aF);
        float hueDegrees = hueRadians * 180.0f / (float) Math.PI;
        // atan2 yields angles in [-180, 180] degrees, so a negative angle is wrapped: -90 becomes
        // 270. The radians are then recomputed from the wrapped value.
        if (hueDegrees < 0.0f) {
            hueDegrees += 360.0f;
        } else if (hueDegrees >= 360.0f) {
            hueDegrees -= 360.0f;
        }
        hueRadians = hueDegrees * (float) Math.PI / 180.0f;

        final float ac = pF * viewingConditions.nbb;
        // Raises the ratio of the achromatic response to the white point's aw to the power c*z.
        // When ac equals aw, J is 100; when ac is 0, J is 0 and so C is 0.
        final float J = 100.0f * (float) Math.pow(ac / viewingConditions.aw, viewingConditions.c * viewingConditions.z);
        final float huePrime = (hueDegrees < 20.14) ? hueDegrees + 360.0f : hueDegrees;
        // Eccentricity factor; the cosine keeps it between 0.25*2.8 = 0.7 and 0.25*4.8 = 1.2.
        final float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        final float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
        final float t = p1 * (float) Math.sqrt(aF * aF + bF2 * bF2) / (uF + 0.305f);
        final float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
        // Chroma scales alpha by sqrt(J/100), so at J = 25 it is half of alpha. M multiplies
        // chroma by flRoot.
        final float C = alpha * (float) Math.sqrt(J / 100.0);
        final float M = C * viewingConditions.flRoot;
        // UCS lightness; for example, J = 50 gives 1.7*50/1.35, about 62.96.
        final float jstar = 1.7f * J / (0.007f * J + 1.0f);
        // A logarithm compresses colorfulness. M = 0 gives mstar = 0, so astar and bstar are 0 for
        // any hue.
        final float mstar = (float) Math.log(M * 0.0228f + 1.0f) * 43.85965f;
        final float astar = mstar * (float) Math.cos(hueRadians);
        final float bstar = mstar * (float) Math.sin(hueRadians);

        return new Cam16(hueDegrees, C, J, jstar, astar, bstar);
    }


    /**
     * Create a CAM16 color from lightness, chroma, and hue (JCH).
     *
     * @param j lightness
     * @param c chroma
     * @param h hue in degrees
     */
    public static Cam16 fromJch(float j, float c, float h){
        final ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        final float m = c * viewingConditions.flRoot;

        final float hueRadians = h * (float)Math.PI / 180.0f;
        final float jstar = 1.7f * j / (0.007f * j + 1.0f);
        final float mstar = 43.85965f * (float)Math.log(1.0 + 0.0228 * m);
        final float astar = mstar* (float)Math.cos(hueRadians);
        final float bstar = mstar * (float)Math.sin(hueRadians);
        return new Cam16(h, c, j, jstar, astar, bstar);
    }

    /**
     * Return the color as a color int in the given viewing conditions.
     */
    public final int toArgb(ViewingConditions viewingConditions){
        // A zero chroma or lightness forces alpha to 0, which avoids dividing by sqrt(0) when j is
        // 0. t, gamma, a and b then become 0, so the three compressed responses come out equal.
        final float alpha = (this.chroma == 0.0 || this.j == 0.0) ? 0.0f : this.chroma / (float) Math.sqrt(this.j / 100.0);
        final float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);
        final float hueRadians = this.hue * (float) Math.PI / 180.0f;
        final float eHue = 0.25f * (float) (Math.cos(hueRadians + 2.0) + 3.8);
        // Reverses the J step: the exponent 1/(c*z) recovers ac, and dividing by nbb gives p2, the
        // counterpart of pF in fromArgb.
        final float ac = viewingConditions.aw * (float) Math.pow(this.j / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        final float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
        final float p2 = ac / viewingConditions.nbb;
        final float hSin = (float) Math.sin(hueRadians);
        final float hCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude solved from t, p2 and the hue, so a and b point along
        // the stored hue.
        final float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        final float a = gamma * hCos;
        final float b = gamma * hSin;
        final float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        final float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Undoes the 0.42 compression. Once a response exceeds 400 in magnitude the fraction turns
        // negative, and max clamps the base to 0.
        final float rCBase = (float) Math.max(0.0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        final float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        final float gCBase = (float) Math.max(0.0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        final float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        final float bCBase = (float) Math.max(0.0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        final float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);
        // Dividing by rgbD reverses the adaptation scale applied in fromArgb.
        final float rF = rC / viewingConditions.rgbD[0];
        final float gF = gC / viewingConditions.rgbD[1];
        final float bF = bC / viewingConditions.rgbD[2];

        final float[][] coneToXyz = CamMatrices.CONE_TO_XYZ;
        final float xF = coneToXyz[0][0] * rF + coneToXyz[0][1] * gF + coneToXyz[0][2] * bF;
        final float yF = coneToXyz[1][0] * rF + coneToXyz[1][1] * gF + coneToXyz[1][2] * bF;
        final float zF = coneToXyz[2][0] * rF + coneToXyz[2][1] * gF + coneToXyz[2][2] * bF;

        // ColorUtils returns an opaque sRGB color int and clamps each channel to 0-255, so
        // out-of-gamut colors come back clipped.
        return androidx.core.graphics.ColorUtils.XYZToColor(xF, yF, zF);
    }
}
