/*
 * Enables the continue button only while the terms checkbox is checked and disables it again when
 * unchecked.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;

public final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener
{
    private final MaterialButton continueButton;

    public TermsCheckListener(MaterialButton continueButton)
    {
        this.continueButton = continueButton;
    }

    @Override // implementa android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The button follows each change, so unchecking turns it off again.
        this.continueButton.setEnabled(isChecked);
    }
}
