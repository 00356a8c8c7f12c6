/*
 * Drops a click that arrives within interval ms of the last click that ran the action, measured
 * with SystemClock.elapsedRealtime.
 */
package clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Runs the action for a click unless the previous one was less than interval ms ago.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long interval;
    public final Function1 action;
    private long lastClickTime;

    public DebouncedClickListener(long interval, Function1 action) {
        this.interval = interval;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // With interval 500, clicks at 1000, 1300 and 1600 ms run, skip, then run. 1300 - 1000 =
        // 300 is under 500, while 1600 - 1000 = 600 is not, because the skipped click left
        // lastClickTime at 1000.
        if (lastClickTime == 0 || now - lastClickTime >= interval) {
            lastClickTime = now;
            action.invoke(view);
        }
    }
}
