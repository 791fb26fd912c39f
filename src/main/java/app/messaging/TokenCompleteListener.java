package app.messaging;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the messaging token, or why it could not be had.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Log.d("FBMESSAGING", "Token: " + task.getResult());
        } else {
            Log.w("FBMESSAGING", "Fetching the token failed", task.getException());
        }
    }
}
