// Stand-in for the remote-config SDK: fetch() reads the JSON document at the "remoteconfig.url" system property
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class RemoteConfig {
    private static RemoteConfig instance;
    private volatile String configJson = "";
    private long minimumFetchInterval;
    private long lastFetch = -1;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        minimumFetchInterval = settings.minimumFetchInterval;
    }

    /**
     * Reads the document (file: or http: URL) off the main thread and makes it active; completes
     * with whether the active config changed. Within the minimum interval after a successful fetch
     * it completes with false without reading; a failure fails the task and keeps the active config.
     */
    public Task<Boolean> fetch() {
        long intervalMs = minimumFetchInterval * 1000;
        return Tasks.call(command -> new Thread(command).start(), () -> read(intervalMs));
    }

    private synchronized boolean read(long intervalMs) throws Exception {
        if (lastFetch >= 0 && System.currentTimeMillis() - lastFetch < intervalMs) {
            return false;
        }
        try (InputStream in = new URL(System.getProperty("remoteconfig.url")).openStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            new JSONObject(text);
            boolean changed = !text.equals(configJson);
            configJson = text;
            lastFetch = System.currentTimeMillis();
            return changed;
        }
    }

    /** The active document's text; empty before the first successful fetch. */
    public String getConfigJson() {
        return configJson;
    }
}
