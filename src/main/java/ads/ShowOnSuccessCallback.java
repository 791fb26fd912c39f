package ads;

import android.app.Activity;
import android.widget.Toast;

/**
 * After an interstitial, shows a thank-you note on the activity when the ad was shown.
 */
public final class ShowOnSuccessCallback implements AdManager.AdCallback {
    private final Activity activity;

    public ShowOnSuccessCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean shown) {
        if (shown) {
            Toast.makeText(activity, "Obrigado pelo apoio!", Toast.LENGTH_SHORT).show();
        }
    }
}
