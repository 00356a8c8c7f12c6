/*
 * Carries no data; the protected constructor limits creation to subclasses.
 */
package event;

import config.ConfigEvent;

/**
 * Stops the splash countdown.
 */
public class StopTimerEvent implements ConfigEvent {
    protected StopTimerEvent() {
    }
}
