/*
 * Builds and shows the rating dialog on MainActivity when run. "Avaliar agora" is wired to
 * RateDialogClickListener with the shared preferences.
 */
package app.callbacks;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.MainActivity;

public final class RateDialogRunnable implements Runnable
{
    private final MainActivity activity;
    private final SharedPreferences prefs;

    public RateDialogRunnable(MainActivity activity, SharedPreferences prefs)
    {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void run()
    {
        // Exibe dialogo de avaliacao
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Title
        builder.setTitle(R.string.rate_title);

        // Message
        builder.setMessage(R.string.rate_message);

        // Button "Mais tarde"
        builder.setNegativeButton("Mais tarde", null); // null significa apenas dismiss

        // Button "Avaliar agora"
        RateDialogClickListener listener = new RateDialogClickListener(activity, prefs);
        // Only this button records the rating flag. "Mais tarde" closes the dialog without writing
        // anything, so the flag stays unset.
        builder.setPositiveButton("Avaliar agora", listener);

        // Mostra o dialog
        AlertDialog dialog = builder.create();
        // create must come before show; the dialog is built fresh on each run.
        dialog.show();
    }
}
