/*
 * Robolectric tests of the home tab cards and of the screens they open. Before each test the
 * sample remote config is made active and its JSON parsed, so expected values come from that
 * config rather than from literals. The tests cover the intents the cards send, the dates spinner,
 * the FAQ list with its once-per-page feedback, the calculator's validation and results under
 * pt-BR, and the consult screen's text.
 */
package home;

import static com.example.myapplication.ScreenTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.*;
import com.example.myapplication.ui.home.HomeFragment;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import remoteconfig.RemoteConfig;

/** Home tab cards and the dates, FAQ, calculator and consult screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The parsed active config that the expected values are read from.
     */
    JSONObject config;

    @Before public void config() throws Exception {
        useConfig("stubs/remote-config.json");
        config = new JSONObject(RemoteConfig.getInstance().getConfigJson());
    }

    static <A extends Activity> View open(Class<A> screen, Intent intent) {
        // Returning the decor view lets findViewById reach every view in the window.
        return Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
    }

    @Test public void homeCardsOpenTheirScreens() throws Exception {
        HomeFragment home = host(new HomeFragment());
        View root = home.requireView();
        assertEquals("1.5 (13)", text(root, R.id.version));
        String[] screens = {"Datas", "BasicInfo", "Calculadora", "Consulta"};
        Intent[] opened = new Intent[4];
        // Each card click is followed by an idle before the started intent is read. The class name
        // must match the screen's name plus "Activity".
        for (int i = 0; i < 4; i++) {
            root.findViewById(new int[] {R.id.cardView2, R.id.cardView3, R.id.cardView4, R.id.cardView5}[i]).performClick();
            idle(); // the interstitial step reports back
            opened[i] = shadowOf(home.requireActivity()).getNextStartedActivity();
            assertEquals("com.example.myapplication." + screens[i] + "Activity", opened[i].getComponent().getClassName());
        }
        // The dates screen receives the config's datas string unchanged. The FAQ screen also
        // receives a title and an icon.
        assertEquals(config.getString("datas"), opened[0].getStringExtra("data"));
        assertEquals(config.getString("perguntas_frequentes"), opened[1].getStringExtra("data"));
        assertEquals("Perguntas frequentes", opened[1].getStringExtra("text"));
        assertEquals(R.drawable.ic_placeholder, opened[1].getIntExtra("icon", 0));
        assertTrue(text(open(ConsultaActivity.class, opened[3]), R.id.textView).contains("CPF"));
    }

    @Test public void datesScreenShowsTheChosenRow() throws Exception {
        JSONArray rows = new JSONArray(config.getString("datas"));
        View dates = open(DatasActivity.class, new Intent().putExtra("data", rows.toString()));
        Spinner spinner = dates.findViewById(R.id.mySpinner);
        assertEquals(rows.length(), spinner.getCount());
        // Position 9 is selected through the listener directly. The first and twelfth entries of
        // row 9 must fill the first and twelfth value fields.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 9, 9);
        assertEquals(rows.getJSONArray(9).getString(0), text(dates, R.id.textView1Value));
        assertEquals(rows.getJSONArray(9).getString(11), text(dates, R.id.textView12Value));
    }

    @Test public void faqListTakesOneFeedbackPerPage() throws Exception {
        JSONArray faq = new JSONArray(config.getString("perguntas_frequentes"));
        // pageId 4 decides the preference key "page_4" that the feedback is stored under.
        Intent in = new Intent().putExtra("data", faq.toString()).putExtra("text", "Perguntas frequentes")
                .putExtra("icon", R.drawable.ic_placeholder).putExtra("pageId", 4);
        View page = open(BasicInfoActivity.class, in);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(faq.length(), list.getAdapter().getItemCount());
        // Row 0 shows the title passed in, and row 1 shows the desc of array element 1.
        assertEquals("Perguntas frequentes", text(list.getChildAt(0), R.id.textViewTitle));
        assertEquals(faq.getJSONObject(1).getString("desc"), text(list.getChildAt(1), R.id.textViewDetail));

        page.findViewById(R.id.buttonFeedbackNegative).performClick();
        // Negative feedback is stored as the string "false".
        assertEquals("false", page.getContext().getSharedPreferences("sharedPreferences", 0).getString("page_4", ""));
        // Reopening page 4 hides the feedback card, while page 5 still shows it.
        assertEquals(View.GONE, open(BasicInfoActivity.class, in).findViewById(R.id.cardViewFeedback).getVisibility());
        assertEquals(View.VISIBLE, open(BasicInfoActivity.class, in.putExtra("pageId", 5)).findViewById(R.id.cardViewFeedback).getVisibility());
    }

    /** Fills the form (income in cents), taps Calcular, returns the alert's message. */
    static String calc(View form, boolean pregnant, String... values) {
        // Fields in order are income, members, children aged 0 to 15 and children aged 16 to 17.
        // The values map to them by index.
        int[] ids = {R.id.editTextRenda, R.id.editTextTotalIntegrantes, R.id.editTextFilhos0A15Anos, R.id.editTextFilhos16A17Anos};
        for (int i = 0; i < 4; i++) ((EditText) form.findViewById(ids[i])).setText(values[i]);
        ((CheckBox) form.findViewById(R.id.checkboxGestantes)).setChecked(pregnant);
        form.findViewById(R.id.btnCalcular).performClick();
        idle();
        // Currency formatting may use non-breaking spaces, so they are replaced by plain spaces
        // before comparing.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message).replace('\u00a0', ' ');
    }

    /**
     * The pt-BR qualifier selects the Portuguese messages and the "R$" currency format with a
     * decimal comma.
     */
    @Test @Config(qualifiers = "pt-rBR") public void calculatorAlertsAndComputesUnderPtBr() {
        View form = open(CalculadoraActivity.class, new Intent());
        // Validation goes in field order. Each call fills one more field, so the next empty field
        // is the one named.
        assertEquals("Informe a renda.", calc(form, false, "", "", "", ""));
        assertEquals("Informe o total de integrantes.", calc(form, false, "0", "", "", ""));
        assertEquals("Informe o total de filhos entre 0 a 15 anos.", calc(form, false, "0", "2", "", ""));
        assertEquals("Informe o total de filhos entre 16 a 17 anos.", calc(form, false, "0", "2", "0", ""));
        // Once all four fields are filled the calculation runs, and it rewrites the income field
        // as currency: 50000 cents becomes R$ 500,00.
        assertTrue(calc(form, false, "50000", "2", "0", "0").startsWith("A renda familiar"));
        assertEquals("R$ 500,00", text(form, R.id.editTextRenda).replace('\u00a0', ' '));
        assertTrue(calc(form, false, "0", "10", "7", "3").endsWith("R$ 479,00")); // 89 + 205 + 96 (caps) + 89
        assertTrue(calc(form, true, "40000", "4", "0", "0").endsWith("R$ 41,00")); // checkbox, no children
        assertTrue(calc(form, false, "0", "2", "0", "0").endsWith("R$ 178,00")); // 89 + the extra 89
    }
}
