/*
 * Checks the benefit calculator form and estimates a monthly benefit from family income and the
 * counts of members, children and teens. The four fields are checked in order. Otherwise, income
 * per person either triggers an over-limit alert or builds a sum of capped child and teen amounts
 * plus base amounts. That sum is formatted as reais and passed to AdManager.showInterstitialAd
 * with a ResultCallback that shows it in an alert.
 */
package app.callbacks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.myapplication.CalculadoraActivity;

import ads.AdManager;

import java.text.NumberFormat;
import java.util.Locale;

public final class CalculatorClickListener implements View.OnClickListener
{
    private final CalculadoraActivity activity;
    private final EditText incomeField;
    private final EditText membersField;
    private final EditText childrenUnder16Field;
    private final EditText teensField;
    private final CheckBox checkBox;

    public CalculatorClickListener(CalculadoraActivity activity,
                                   EditText incomeField,
                                   EditText membersField,
                                   EditText childrenUnder16Field,
                                   EditText teensField,
                                   CheckBox checkBox)
    {
        this.activity = activity;
        this.incomeField = incomeField;
        this.membersField = membersField;
        this.childrenUnder16Field = childrenUnder16Field;
        this.teensField = teensField;
        this.checkBox = checkBox;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v)
    {
        // Only the first empty field is reported; the later checks are skipped.
        if (incomeField.getText().toString().equals(""))
        {
            activity.showAlert("Campos obrigat\u00f3rios", "Informe a renda.");
        }
        else if (membersField.getText().toString().equals(""))
        {
            activity.showAlert("Campos obrigat\u00f3rios", "Informe o total de integrantes.");
        }
        else if (childrenUnder16Field.getText().toString().equals(""))
        {
            activity.showAlert("Campos obrigat\u00f3rios", "Informe o total de filhos entre 0 a 15 anos.");
        }
        else if (teensField.getText().toString().equals(""))
        {
            activity.showAlert("Campos obrigat\u00f3rios", "Informe o total de filhos entre 16 a 17 anos.");
        }
        else
        {
            // The member count is the divisor for every per-person comparison below.
            int members = Integer.parseInt(membersField.getText().toString());
            int children = Integer.parseInt(childrenUnder16Field.getText().toString());
            int teens = Integer.parseInt(teensField.getText().toString());
            // o campo de renda vem formatado como moeda em centavos; mantem so os digitos, em qualquer locale
            float income = Float.parseFloat(incomeField.getText().toString().replaceAll("\\D", "")) / 100.0F;
            Locale locale = new Locale("pt", "BR");
            float childrenBenefit = 0.0F;
            float teensBenefit = 0.0F;
            float baseBenefit = 0.0F;

            // Per-person income of 178 or more stops here with no result; e.g. 600 for 3 members
            // is 200 each.
            if (income / members >= 178.0F)
            {
                activity.showAlert("Renda superior",
                        "A renda familiar est\u00e1 acima do valor m\u00e1ximo para ter direito ao benef\u00edcio.");
            }
            else
            {
                // The base of 89 applies only at 89 or less per person, so 300 for 3 members (100
                // each) gets none.
                if (income / members <= 89.0F)
                {
                    baseBenefit = 89.0F;
                }
                if (income / members <= 178.0F)
                {
                    // Each child counts 41, capped at 205 (five children); e.g. 2 children give
                    // 82.
                    float childrenTotal = Math.min(children * 41.0F, 205.0F);
                    // The checkbox matters only when no child share was counted, and then turns 0
                    // into a single 41.
                    childrenBenefit = checkBox.isChecked() && childrenTotal == 0.0F ? 41.0F : childrenTotal;
                    // Each teen counts 48, capped at 96 (two teens); 2 children and 1 teen at 300
                    // for 3 members total 130.
                    teensBenefit = Math.min(teens * 48.0F, 96.0F);
                }
                float partial = childrenBenefit + baseBenefit;
                float total = teensBenefit + partial;
                if (total != 0.0F)
                {
                    // If income plus benefit still leaves 89 or less per person, another 89 is
                    // added; for 300 plus 130 over 3 that is about 143, so 130 stays.
                    if ((income + total) / members <= 89.0F)
                    {
                        // E.g. one member with income 0 gets base 89, (0+89)/1 is 89, so the total
                        // becomes 178.
                        total = total + 89.0F;
                    }
                }
                else
                {
                    // A zero sum still yields 89; e.g. 300 for 3 members with no children, no
                    // teens and the checkbox unticked.
                    total = total + 89.0F;
                }
                // Produces a reais string with a comma decimal, such as R$ 130,00 for 130.
                String formatted = NumberFormat.getCurrencyInstance(locale).format(total);
                // The alert with the result is shown from ResultCallback.onResult, not here.
                AdManager.showInterstitialAd(new ResultCallback(activity, formatted), activity, true);
            }
        }
    }
}
