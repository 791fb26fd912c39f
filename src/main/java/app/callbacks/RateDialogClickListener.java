/*
 * Positive-button handler of the rating dialog. It records in the given preferences that the user
 * chose to rate, then opens the app's store page, trying the market scheme first and the web page
 * second.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.example.myapplication.MainActivity;

public final class RateDialogClickListener implements DialogInterface.OnClickListener
{
    private final MainActivity activity;
    private final SharedPreferences prefs;

    public RateDialogClickListener(MainActivity activity, SharedPreferences prefs)
    {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override // implementa android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which)
    {
        // marca que o usuario ja clicou em avaliar
        SharedPreferences.Editor editor = prefs.edit();
        // The flag is written before any intent starts, so it is stored even if no store page can
        // be opened.
        editor.putBoolean("alreadyClickedOnRate", true);
        editor.apply();

        // Constrói o URI do Play Store
        String pkg = activity.getPackageName();
        // Only an app that handles the market scheme can take this intent; without one,
        // startActivity throws ActivityNotFoundException.
        String marketUrl = "market://details?id=" + pkg;
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));

        try
        {
            // tenta abrir na Play Store
            activity.startActivity(marketIntent);
        }
        catch (ActivityNotFoundException e)
        {
            // fallback para link web
            String appUrl = "http://play.google.com/store/apps/details?id="
                    + activity.getApplicationContext().getPackageName();
            // The package name comes from the application context, which holds the same package as
            // the activity.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            activity.startActivity(webIntent);
        }
    }
}
