/*
 * One handler bound to the main looper is shared by all callers. post queues the task to run later
 * on the main thread, even when it is called from that thread.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts a task to the main thread.
 */
public final class MainThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }
}
