/*
 * Returns MainActivity's static instance field as it is, so the answer is whatever that field
 * holds at the moment of the call.
 */
package tracker;

import android.app.Activity;

import com.beltenex.vpns.master.app.MainActivity;

/**
 * The activity currently shown: the app has one, MainActivity.
 */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static Activity currentActivity() {
        return MainActivity.instance;
    }
}
