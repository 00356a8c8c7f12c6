/*
 * Callers pass the Activity to show the ad over and the follow-up step to run afterwards.
 */
package common;

import android.app.Activity;

import function.Supplier;

/**
 * A cached ad that can be shown full-screen; onDone runs once the ad is gone.
 */
public interface AdUnit {
    void show(Activity activity, Supplier onDone);
}
