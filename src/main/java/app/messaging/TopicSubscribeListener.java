package app.messaging;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs whether the subscription to the topic it was made with succeeded.
 */
public final class TopicSubscribeListener implements OnCompleteListener<Void> {
    private final String topic;

    public TopicSubscribeListener(String topic) {
        this.topic = topic;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("FBMESSAGING", (task.isSuccessful() ? "Subscribed to " : "Could not subscribe to ") + topic);
    }
}
