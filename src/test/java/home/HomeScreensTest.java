package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.*;
import com.example.myapplication.ui.home.HomeFragment;

import java.io.File;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.news.InfoAdapter;
import remoteconfig.RemoteConfig;

/** Issue 9: home tab cards and the dates, FAQ, calculator and consult screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @BeforeClass public static void config() {
        System.setProperty("remoteconfig.url", new File("stubs/remote-config.json").toURI().toString());
    }

    static JSONObject config() throws Exception {
        return new JSONObject(RemoteConfig.getInstance().getConfigJson());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static <A extends Activity> A open(Class<A> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test public void homeCardsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = home.requireView();
        assertEquals("1.5 (13)", ((TextView) root.findViewById(R.id.version)).getText().toString());
        Class<?>[] screens = {DatasActivity.class, BasicInfoActivity.class, CalculadoraActivity.class, ConsultaActivity.class};
        int[] cards = {R.id.cardView2, R.id.cardView3, R.id.cardView4, R.id.cardView5};
        Intent[] opened = new Intent[4];
        for (int i = 0; i < 4; i++) {
            root.findViewById(cards[i]).performClick();
            opened[i] = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
        }
        assertEquals(config().getString("datas"), opened[0].getStringExtra("data"));
        assertEquals(config().getString("perguntas_frequentes"), opened[1].getStringExtra("data"));
        assertEquals("Perguntas frequentes", opened[1].getStringExtra("text"));
        assertEquals(R.drawable.ic_placeholder, opened[1].getIntExtra("icon", 0));
    }

    @Test public void datesScreenShowsTheChosenRow() throws Exception {
        JSONArray rows = new JSONArray(config().getString("datas"));
        DatasActivity a = open(DatasActivity.class, new Intent().putExtra("data", rows.toString()));
        Spinner spinner = a.findViewById(R.id.mySpinner);
        assertEquals(rows.length(), spinner.getCount());
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 9, 9);
        assertEquals(rows.getJSONArray(9).getString(0), text(a, R.id.textView1Value));
        assertEquals(rows.getJSONArray(9).getString(11), text(a, R.id.textView12Value));
    }

    @Test public void faqListTakesOneFeedbackPerPage() throws Exception {
        JSONArray faq = new JSONArray(config().getString("perguntas_frequentes"));
        Intent in = new Intent().putExtra("data", faq.toString()).putExtra("text", "Perguntas frequentes")
                .putExtra("icon", R.drawable.ic_placeholder).putExtra("pageId", 4);
        BasicInfoActivity a = open(BasicInfoActivity.class, in);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        InfoAdapter adapter = (InfoAdapter) list.getAdapter();
        assertEquals(faq.length(), adapter.getItemCount());
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(list, 0), item = adapter.onCreateViewHolder(list, 1);
        adapter.onBindViewHolder(header, 0);
        adapter.onBindViewHolder(item, 1);
        assertEquals("Perguntas frequentes", ((TextView) header.itemView.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(faq.getJSONObject(1).getString("desc"), ((TextView) item.itemView.findViewById(R.id.textViewDetail)).getText().toString());

        a.findViewById(R.id.buttonFeedbackNegative).performClick();
        assertEquals("false", a.getSharedPreferences("sharedPreferences", 0).getString("page_4", ""));
        assertEquals(View.GONE, open(BasicInfoActivity.class, in).findViewById(R.id.cardViewFeedback).getVisibility());
        assertEquals(View.VISIBLE, open(BasicInfoActivity.class, in.putExtra("pageId", 5)).findViewById(R.id.cardViewFeedback).getVisibility());
    }

    static String calc(Activity a, String cents, String members, String kids, String teens, boolean pregnant) {
        int[] ids = {R.id.editTextRenda, R.id.editTextTotalIntegrantes, R.id.editTextFilhos0A15Anos, R.id.editTextFilhos16A17Anos};
        String[] values = {cents, members, kids, teens};
        for (int i = 0; i < 4; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        ((CheckBox) a.findViewById(R.id.checkboxGestantes)).setChecked(pregnant);
        a.findViewById(R.id.btnCalcular).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString().replace('\u00a0', ' ');
    }

    @Test public void calculatorAlertsAndComputesUnderPtBr() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            CalculadoraActivity a = open(CalculadoraActivity.class, new Intent());
            assertEquals("Informe a renda.", calc(a, "", "", "", "", false));
            assertEquals("Informe o total de integrantes.", calc(a, "0", "", "", "", false));
            assertEquals("Informe o total de filhos entre 0 a 15 anos.", calc(a, "0", "2", "", "", false));
            assertEquals("Informe o total de filhos entre 16 a 17 anos.", calc(a, "0", "2", "0", "", false));
            // The watcher writes "R$ 500,00"; 250 per member is over the limit.
            assertTrue(calc(a, "50000", "2", "0", "0", false).startsWith("A renda familiar"));
            assertEquals("R$ 500,00", text(a, R.id.editTextRenda).replace('\u00a0', ' '));
            assertTrue(calc(a, "0", "10", "7", "3", false).endsWith("R$ 479,00")); // 89 + 205 + 96 (caps) + 89
            assertTrue(calc(a, "40000", "4", "0", "0", true).endsWith("R$ 41,00")); // checkbox, no children
            assertTrue(calc(a, "0", "2", "0", "0", false).endsWith("R$ 178,00")); // 89 + the extra 89
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test public void consultPageShowsItsText() {
        assertTrue(text(open(ConsultaActivity.class, new Intent()), R.id.textView).contains("CPF"));
    }
}
