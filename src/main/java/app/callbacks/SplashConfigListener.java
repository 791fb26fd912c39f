/*
 * Continues the splash screen once the remote config fetch finishes. The outcome is logged, then
 * the config JSON is read either way. If admob_initial_ads_enabled is true, an app-open ad is
 * loaded and SplashContinuation proceeds, after AdManager initializes if needed. Otherwise, or if
 * the JSON cannot be read, MainActivity opens and the splash finishes.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;
import com.example.myapplication.SplashScreenActivity;
import com.example.myapplication.util.AppOpenManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.AdManager;
import ads.InitListener;

import remoteconfig.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class SplashConfigListener implements OnCompleteListener
{

    private final SplashScreenActivity activity;
    private final RemoteConfig configFetcher;

    public SplashConfigListener(SplashScreenActivity activity,
                                   RemoteConfig configFetcher)
    {
        this.activity = activity;
        this.configFetcher = configFetcher;
    }

    @Override // implementa com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task)
    {
        // A failed fetch is only logged; the code goes on with whatever JSON configFetcher
        // returns.
        if (task.isSuccessful())
        {
            Log.d("FBCONFIG", "Config params updated: " + task.getResult());
        }
        else
        {
            Log.d("FBCONFIG", "error could not fetch");
        }
        String jsonConfig = configFetcher.getConfigJson();
        Log.d("FBCONFIG", jsonConfig);

        try
        {
            // getBoolean throws JSONException when the key is missing or is not a boolean. That
            // lands in the catch below, with the same outcome as false.
            if (new JSONObject(jsonConfig).getBoolean("admob_initial_ads_enabled"))
            {
                AppOpenManager appOpenManager = new AppOpenManager((MyApplication) activity.getApplication(),
                        activity.getString(R.string.ads_appopen_id));
                // The ad load starts before the continuation, so it runs alongside ad SDK
                // initialization.
                appOpenManager.loadAd();
                SplashContinuation callback = new SplashContinuation(activity);
                // segue direto se os anuncios ja estao prontos; senao inicializa uma vez
                if (AdManager.isInitialized(activity))
                {
                    // Already initialized, so continue at once.
                    callback.proceed(true);
                }
                else
                {
                    // Also while initialization is in progress: the SDK tells each listener once done.
                    AdManager.initialize(activity, new InitListener(activity, callback));
                }
            }
            else
            {
                activity.startActivity(new Intent(activity, MainActivity.class));
                // finish takes the splash off the back stack, so Back from MainActivity does not
                // return to it.
                activity.finish();
            }
        }
        catch (JSONException e)
        {
            // Bad JSON falls back to the path with ads disabled.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
