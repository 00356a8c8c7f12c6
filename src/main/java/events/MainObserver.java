/*
 * An InitVpnEvent with the same single context field and nothing added.
 */
package events;

import android.content.Context;

/**
 * InitVpnEvent as sent by the main activity.
 */
public class MainObserver extends InitVpnEvent {
    public MainObserver(Context context) {
        super(context);
    }
}
