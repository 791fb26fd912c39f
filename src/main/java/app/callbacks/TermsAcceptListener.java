/*
 * Records acceptance of the terms and policies in the shared_user_data preferences, then closes
 * PolicytermsActivity.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.myapplication.PolicytermsActivity;

public final class TermsAcceptListener implements View.OnClickListener
{
    private final PolicytermsActivity activity;

    public TermsAcceptListener(PolicytermsActivity activity)
    {
        this.activity = activity;
    }

    @Override // implementa android.view.View.OnClickListener
    public void onClick(View view)
    {
        // This file is not the sharedPreferences file that the feedback listeners use.
        SharedPreferences sharedPref = activity.getSharedPreferences("shared_user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("alreadyAcceptedTermsAndPolicies", true);
        editor.apply();

        // finish is called after apply, which has already queued the write.
        activity.finish();
    }
}
