/*
 * Forwards the completion of a Google Play services Task to MyApplication.onConfigFetched, along
 * with the stored RemoteConfig and FetchCallback.
 */
package app.callbacks;

import com.example.myapplication.MyApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import remoteconfig.RemoteConfig;

public final class ConfigCompleteListener implements OnCompleteListener {
    private final RemoteConfig configFetcher;
    private final MyApplication.FetchCallback callback;

    /**
     * Any FetchCallback is accepted and stored: a NewsDetailCallback, or null from
     * TabChangeListener.
     */
    public ConfigCompleteListener(RemoteConfig configFetcher, MyApplication.FetchCallback callback) {
        this.configFetcher = configFetcher;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task complete) {
        // The task is passed on whether it succeeded or failed.
        MyApplication.onConfigFetched(this.configFetcher, this.callback, complete);
    }
}
