/*
 * Derives CAM16 viewing constants from adapting luminance, background L* and surround. make builds
 * the white point in XYZ and cone space, the degree of adaptation, and the luminance adaptation
 * and background factors. It then passes them to the private constructor, which adds flRoot and
 * sets ncb equal to nbb.
 */
package color.cam16;

import app.integrity.CamMatrices;

/**
 * The conditions a colour is seen in. DEFAULT: D65 white, adapting luminance from a mid-grey
 * (L* 50) background, average surround.
 */
public final class ViewingConditions {
    /**
     * L* 50 gives Y ≈ 18.42, so adapting luminance is 200 / π × 18.42 / 100 ≈ 11.73; surround 2.0
     * then gives f = 1.0 and c = 0.69.
     */
    public static final ViewingConditions DEFAULT = make(
            (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50.0f, 2.0f);

    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float nbb;
    public final float aw;
    public final float c;
    public final float z;
    public final float nc;
    public final float ncb;
    public final float n;

    private ViewingConditions(float[] rgbD, float fl, float nbb, float aw, float c, float z, float nc, float n) {
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = (float) Math.pow(fl, 0.25);
        this.nbb = nbb;
        this.aw = aw;
        this.c = c;
        this.z = z;
        this.nc = nc;
        this.ncb = nbb;
        this.n = n;
    }

    static ViewingConditions make(float adaptingLuminance, float backgroundLstar, float surround) {
        // The white point is linear sRGB white (100, 100, 100) in XYZ, i.e. D65.
        float[] white = new float[3];
        float[] coneWhite = new float[3];
        for (int i = 0; i < 3; i++) {
            float[] row = CamMatrices.SRGB_TO_XYZ[i];
            white[i] = (row[0] + row[1] + row[2]) * 100.0f;
        }
        for (int i = 0; i < 3; i++) {
            float[] row = CamMatrices.XYZ_TO_CONE[i];
            coneWhite[i] = row[0] * white[0] + row[1] * white[1] + row[2] * white[2];
        }
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * (f - 0.9f) * 10.0f
                : 0.525f + (0.59f - 0.525f) * (f - 0.8f) * 10.0f;
        // For DEFAULT, exp((-11.73 - 42) / 92) ≈ 0.558, so d ≈ 1 − 0.558 / 3.6 ≈ 0.845; the clamp
        // below keeps d within 0..1.
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0f / coneWhite[i]) + 1.0f - d;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // white[1] is 100, so DEFAULT gets n ≈ 0.184, z ≈ 1.91 and nbb ≈ 1.02.
        float n = (float) yFromLstar(backgroundLstar) / white[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * coneWhite[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new ViewingConditions(rgbD, fl, nbb, aw, c, z, f, n);
    }

    /** Relative luminance Y (0..100) of a CIE L* lightness. */
    static double yFromLstar(double lstar) {
        // Above L* 8 the cube is used, so L* 50 gives 0.569³ × 100 ≈ 18.42; at 8 or below the
        // linear part applies, so L* 8 gives about 0.89.
        double ft = (lstar + 16.0) / 116.0;
        return (lstar > 8.0 ? ft * ft * ft : lstar * 27.0 / 24389.0) * 100.0;
    }
}
