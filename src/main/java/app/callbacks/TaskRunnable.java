package app.callbacks;

import android.app.Activity;
import android.media.MediaCodec;
import android.os.Build;
import android.util.Log;

import ads.AdManager;
import ads.ShowOnSuccessCallback;

import app.integrity.IntegrityValueProvider;

import com.example.myapplication.MainActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type chosen at construction picks the task, and target must be of the class that task
 * casts to, or run throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        // The type chosen at construction selects which task this runnable performs.
        switch (this.type) {
            // Type 0 needs target to be a MediaCodec.
            case 0:
                ((MediaCodec) this.target).start();
                return;
            case 1:
                // Logs emulator, installer, signature and build details of the device.
                MainActivity activity = (MainActivity) this.target;
                try {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("isProbablyRunningOnEmulator", IntegrityValueProvider.isEmulator());
                        String currentInstallerPackage = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
                        // A null installer name counts as unverified instead of throwing.
                        jsonObject.put("isVerifiedInstaller", currentInstallerPackage != null && currentInstallerPackage.startsWith(new String(IntegrityValueProvider.VENDING_PACKAGE_BYTES)));
                        jsonObject.put("checkAppSignature", IntegrityValueProvider.verifySignature(activity));
                        jsonObject.put("FINGERPRINT", Build.FINGERPRINT);
                        jsonObject.put("MODEL", Build.MODEL);
                        jsonObject.put("MANUFACTURER", Build.MANUFACTURER);
                        jsonObject.put("BRAND", Build.BRAND);
                        jsonObject.put("DEVICE", Build.DEVICE);
                        jsonObject.put("BOARD", Build.BOARD);
                        jsonObject.put("HOST", Build.HOST);
                        jsonObject.put("PRODUCT", Build.PRODUCT);
                        String prop = EmulatorDetector.getQemuProperty();
                        // A null property throws here and is caught by the outer handler, so no
                        // report is logged.
                        Objects.requireNonNull(prop);
                        jsonObject.put("ro.kernel.qemu", prop.equals("1"));
                        Log.d("logRobotInfo", MainActivity.postJson(jsonObject));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            // Every type other than 0 and 1 shows an interstitial, so target must be an Activity.
            default:
                Activity hostActivity = (Activity) this.target;
                AdManager.showInterstitialAd(new ShowOnSuccessCallback(hostActivity), hostActivity, true);
        }
    }
}
