/*
 * Robolectric tests of the news tab against the local ApiServer, the news detail screen and the
 * links tab. The server and the sample config are set up once for the class. loadNews points
 * api.url at a path, hosts a fresh DashboardFragment and polls until its progress bar leaves
 * VISIBLE. The links test swaps the active config between an empty document and the sample to
 * compare the default links with the configured ones.
 */
package dashboard;

import static com.example.myapplication.ScreenTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.*;
import com.example.myapplication.ui.dashboard.DashboardFragment;
import com.example.myapplication.ui.notifications.NotificationsFragment;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.*;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import app.news.NewsAdapter;

/** News tab from the API stand-in, news detail, links tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsLinksTabsTest {
    /**
     * Shared by all tests. base has no trailing slash, so each path is appended to it.
     */
    static HttpServer api;
    static String base;

    @BeforeClass public static void serve() throws Exception {
        System.setProperty("apiserver.port", "0");
        api = ApiServer.start();
        base = "http://127.0.0.1:" + api.getAddress().getPort();
        useConfig("stubs/remote-config.json");
    }

    @AfterClass public static void stop() {
        // Stops with no delay. api.url is cleared so later classes do not reach the stopped
        // server.
        api.stop(0);
        System.clearProperty("api.url");
    }

    /** Opens the news tab with the API at the path (null: none) and waits for the loader. */
    static DashboardFragment loadNews(String path) throws Exception {
        // A null path becomes an empty api.url.
        System.setProperty("api.url", path == null ? "" : base + path);
        DashboardFragment news = host(new DashboardFragment());
        // Polls up to 500 times, sleeping 10 ms and idling each time. If the bar is still visible
        // after that, the next assertion fails.
        for (int i = 0; i < 500 && news.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.GONE, news.progressBar.getVisibility());
        return news;
    }

    @Test public void newsTabListsTheAnswerAndARowOpensTheDetail() throws Exception {
        JSONObject first = new JSONArray(Files.readString(Path.of("stubs/news.json"))).getJSONObject(0);
        DashboardFragment news = loadNews("/");
        assertEquals(View.VISIBLE, news.recyclerView.getVisibility());
        NewsAdapter adapter = (NewsAdapter) news.recyclerView.getAdapter();
        // The answer at "/" must yield three rows.
        assertEquals(3, adapter.getItemCount());
        // Creating and binding row 0 by hand attaches its click handler without needing a
        // RecyclerView layout pass.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(news.recyclerView, 0);
        adapter.onBindViewHolder(row, 0);

        row.itemView.performClick();
        idle();
        Intent shown = shadowOf(news.requireActivity()).getNextStartedActivity();
        // The stub's src holds a "{port}" placeholder, which the expected value replaces with the
        // running server's base.
        assertEquals(first.getString("src").replace("http://127.0.0.1:{port}", base), shown.getStringExtra("src"));
        View detail = Robolectric.buildActivity(NewsDetailActivity.class, shown).setup().get().getWindow().getDecorView();
        assertEquals(first.getString("msg"), text(detail, R.id.textView));
        assertEquals(first.getString("date"), text(detail, R.id.textViewDate));
    }

    @Test public void unparsableOrMissingAnswerLeavesAnEmptyList() throws Exception {
        // An answer at /news.png that cannot be parsed, or an empty api.url, must both leave zero
        // items.
        assertEquals(0, loadNews("/news.png").recyclerView.getAdapter().getItemCount());
        assertEquals(0, loadNews(null).jsonItems.size());
    }

    @Test public void linksTabOpensTheDefaultsOrLink1AndLink2() throws Exception {
        // These are the defaults when the config has no link keys. The first two views open the
        // URL ending in 1 and the third opens the one ending in 2.
        String code = "https://app.monetizze.com.br/r/AFFILIATE_CODE_";
        String[] links = {code + 1, code + 1, code + 2};
        // "{}" has no link keys. The returned path is turned into a file: URL by useConfig.
        useConfig(Files.writeString(Files.createTempFile("config", ".json"), "{}").toString());
        for (int pass = 0; pass < 2; pass++) {
            NotificationsFragment tab = host(new NotificationsFragment());
            assertEquals("1.5 (13)", text(tab.requireView(), R.id.version));
            for (int i = 0; i < 3; i++) {
                // The three views are clicked in turn. The first two share link_1 and the third
                // uses link_2.
                tab.requireView().findViewById(new int[] {R.id.buttonPagBank, R.id.linearLayoutPagbank, R.id.btnSubirMeuScore}[i]).performClick();
                Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals(links[i], open.getDataString());
            }
            // Second pass: the links of the sample config.
            useConfig("stubs/remote-config.json");
            JSONObject config = new JSONObject(Files.readString(Path.of("stubs/remote-config.json")));
            links = new String[] {config.getString("link_1"), config.getString("link_1"), config.getString("link_2")};
        }
    }
}
