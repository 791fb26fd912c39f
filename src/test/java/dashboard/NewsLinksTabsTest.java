package dashboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.MainActivity;
import com.example.myapplication.NewsDetailActivity;
import com.example.myapplication.ui.dashboard.DashboardFragment;
import com.example.myapplication.ui.notifications.NotificationsFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.news.NewsAdapter;

/** Issue 6: news tab from the API, news detail, links tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsLinksTabsTest {
    static HttpServer server;
    static String answer, request;
    MainActivity main;

    @BeforeClass public static void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            request = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            byte[] b = answer.getBytes(UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        System.setProperty("remoteconfig.url", new File("stubs/remote-config.json").toURI().toString());
    }

    @AfterClass public static void stop() {
        server.stop(0);
        System.clearProperty("api.url");
    }

    <F extends Fragment> F host(F f) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    DashboardFragment loadNews(String body) throws Exception {
        answer = body;
        System.setProperty("api.url", body == null ? "" : "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        DashboardFragment f = host(new DashboardFragment());
        for (int i = 0; i < 500 && f.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, f.progressBar.getVisibility());
        return f;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test public void newsTabListsTheAnswerAndARowOpensTheDetail() throws Exception {
        DashboardFragment f = loadNews("[{\"msg\":\"Pagamento liberado\",\"date\":\"10/05/2023\",\"src\":\"http://127.0.0.1:9/a.png\"}]");
        assertEquals("news", new JSONObject(request).getString("action"));
        assertEquals(View.VISIBLE, f.recyclerView.getVisibility());
        NewsAdapter adapter = (NewsAdapter) f.recyclerView.getAdapter();
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(f.recyclerView, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("10/05/2023", text(row.itemView, R.id.textViewDate));

        row.itemView.performClick();
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1:9/a.png", shown.getStringExtra("src"));
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, shown).setup().get();
        assertEquals("Pagamento liberado", text(detail.getWindow().getDecorView(), R.id.textView));
        assertEquals("10/05/2023", text(detail.getWindow().getDecorView(), R.id.textViewDate));
    }

    @Test public void unparsableOrMissingAnswerLeavesAnEmptyList() throws Exception {
        assertEquals(0, loadNews("<html>erro</html>").recyclerView.getAdapter().getItemCount());
        assertEquals(0, loadNews(null).jsonItems.size());
    }

    @Test public void linksTabOpensLink1AndLink2() throws Exception {
        JSONObject config = new JSONObject(new String(java.nio.file.Files.readAllBytes(new File("stubs/remote-config.json").toPath()), UTF_8));
        View root = host(new NotificationsFragment()).requireView();
        assertEquals("1.5 (13)", text(root, R.id.version));
        for (int id : new int[] {R.id.buttonPagBank, R.id.linearLayoutPagbank}) {
            root.findViewById(id).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(config.getString("link_1"), open.getDataString());
        }
        root.findViewById(R.id.btnSubirMeuScore).performClick();
        assertEquals(config.getString("link_2"), shadowOf(main).getNextStartedActivity().getDataString());
    }
}
