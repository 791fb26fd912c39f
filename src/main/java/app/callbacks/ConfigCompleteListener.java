package app.callbacks;

import com.example.myapplication.MyApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.RemoteConfig;

public final class ConfigCompleteListener implements OnCompleteListener {
    private final RemoteConfig configFetcher;
    private final MyApplication.FetchCallback callback;

    /**
     * Only a NewsDetailCallback is accepted, though it is stored as the general FetchCallback
     * type.
     */
    public ConfigCompleteListener(RemoteConfig configFetcher, NewsDetailCallback callback) {
        this.configFetcher = configFetcher;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task complete) {
        // Forwards every completion, whether successful or not.
        MyApplication.onConfigFetched(this.configFetcher, this.callback, complete);
    }
}
