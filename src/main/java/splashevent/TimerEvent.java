/*
 * One shared instance; the private constructor stops any other from being created.
 */
package splashevent;

import event.LoadLocalConfigEvent;

/**
 * LoadLocalConfigEvent as sent by the splash page.
 */
public final class TimerEvent extends LoadLocalConfigEvent {
    public static final TimerEvent INSTANCE = new TimerEvent();

    private TimerEvent() {
    }
}
