package app.integrity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import br.auxiliobrasil.bolsafamilia2023.R;

import java.security.MessageDigest;

/**
 * Values for the device report: emulator guess, store installer, signing certificate check.
 */
public final class IntegrityValueProvider {
    /** The store installer's package name, as the bytes of its characters. */
    public static final byte[] VENDING_PACKAGE_BYTES = {99, 111, 109, 46, 97, 110, 100, 114, 111, 105, 100, 46, 118, 101, 110, 100, 105, 110, 103};

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    /**
     * True when the SHA-256 digest of the installed package's signing certificate, in hex, equals
     * the string app_signature_sha256. That string ships empty, so then this is false.
     */
    public static boolean verifySignature(Activity activity) {
        try {
            byte[] certificate = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString().equalsIgnoreCase(activity.getString(R.string.app_signature_sha256));
        } catch (Exception e) {
            return false;
        }
    }
}
