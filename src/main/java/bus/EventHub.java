/*
 * Every call returns the same process-wide EventBus instance.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: EventBus's default instance.
 */
public class EventHub {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
