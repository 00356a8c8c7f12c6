/*
 * One shared instance; the private constructor stops any other from being created.
 */
package splashevent;

import event.FetchConfigEvent;

/**
 * FetchConfigEvent as sent by the splash page.
 */
public final class ConfigEvent extends FetchConfigEvent {
    public static final ConfigEvent INSTANCE = new ConfigEvent();

    private ConfigEvent() {
    }
}
