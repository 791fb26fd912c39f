/*
 * Mirrors FeedbackNoListener for a "yes" answer: it thanks the user, hides both answer buttons and
 * records "true" for the page.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.BasicInfoActivity;
import com.google.android.material.button.MaterialButton;

public final class FeedbackYesListener implements View.OnClickListener
{
    private final BasicInfoActivity activity;
    private final TextView messageView;
    private final MaterialButton yesButton;
    private final MaterialButton noButton;
    private final int pageIndex;

    public FeedbackYesListener(BasicInfoActivity activity,
                               TextView messageView,
                               MaterialButton yesButton,
                               MaterialButton noButton,
                               int pageIndex)
    {
        this.activity = activity;
        this.messageView = messageView;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.pageIndex = pageIndex;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v)
    {
        messageView.setText("Obrigado pelo seu feedback!");
        // Both buttons are hidden, so the page takes one answer per display of the prompt.
        yesButton.setVisibility(View.GONE);
        noButton.setVisibility(View.GONE);

        // grava a resposta positiva desta pagina
        String key = "page_" + pageIndex;
        // The value is the string "true", not a boolean, so readers must
        // use getString; getBoolean on this key would throw ClassCastException.
        SharedPreferences.Editor editor = activity.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).edit();
        // The key is page_ plus the index, e.g. page_2. It is shared with FeedbackNoListener, so
        // the last answer given wins.
        editor.putString(key, "true");
        // apply returns at once; the write completes in the background.
        editor.apply();
    }
}
