/*
 * Holds fixed 3x3 colour matrices and the sRGB transfer curve; colour code reads the public arrays
 * directly, and linearize turns one 0..255 channel into a 0..100 linear value.
 */
package app.integrity;

/**
 * sRGB linearization and the matrices CAM16 uses between linear sRGB, XYZ and cone responses.
 */
public final class CamMatrices {
    /**
     * The middle row sums to 1.0, so linear white (100, 100, 100) gets Y = 100.
     */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    public static final float[][] XYZ_TO_CONE = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] CONE_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.0499644f}};

    private CamMatrices() {
    }

    /** An sRGB channel (0..255) as linear light, 0..100. */
    public static float linearize(int channel) {
        float normalized = channel / 255.0f;
        // Dark channels use the linear segment: 10 gives 10 / 255 ≈ 0.0392, then / 12.92 × 100 ≈
        // 0.30.
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0f;
    }
}
