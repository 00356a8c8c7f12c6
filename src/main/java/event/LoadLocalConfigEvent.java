/*
 * Carries no data; the protected constructor limits creation to subclasses and this package.
 */
package event;

import config.ConfigEvent;

/**
 * Uses the bundled config instead of fetching it.
 */
public class LoadLocalConfigEvent implements ConfigEvent {
    protected LoadLocalConfigEvent() {
    }
}
