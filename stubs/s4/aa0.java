// Stand-in for the ad SDK's background executor (runs on the main looper here)
package s4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class aa0 {
    public static final Executor b = task -> new Handler(Looper.getMainLooper()).post(task);
}
