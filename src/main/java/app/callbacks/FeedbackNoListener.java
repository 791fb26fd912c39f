/*
 * Handles a "no" answer on a BasicInfoActivity feedback prompt. It swaps the prompt text for a
 * thanks message, hides both answer buttons and stores "false" under a per-page key.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.BasicInfoActivity;
import com.google.android.material.button.MaterialButton;

public final class FeedbackNoListener implements View.OnClickListener {

    private final BasicInfoActivity activity;
    private final TextView messageView;
    private final MaterialButton yesButton;
    private final MaterialButton noButton;
    private final int pageIndex;

    public FeedbackNoListener(BasicInfoActivity activity, TextView messageView, MaterialButton yesButton, MaterialButton noButton, int pageIndex) {
        this.activity = activity;
        this.messageView = messageView;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View v) {
        // Hiding both buttons stops a second answer while this view is shown.
        messageView.setText("Obrigado pelo seu feedback!");
        yesButton.setVisibility(View.GONE);
        noButton.setVisibility(View.GONE);

        // grava a resposta negativa desta pagina
        String key = "page_" + pageIndex;
        // This uses the same file and key format as FeedbackYesListener, so a later answer for the
        // page overwrites this one.
        SharedPreferences.Editor editor = activity.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).edit();
        editor.putString(key, "false");
        // apply writes asynchronously and does not report failure.
        editor.apply();
    }
}
