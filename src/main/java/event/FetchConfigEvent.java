/*
 * The protected constructor lets only subclasses and this package create it.
 */
package event;

import config.ConfigEvent;

/**
 * Fetches the global config from the API.
 */
public class FetchConfigEvent implements ConfigEvent {
    protected FetchConfigEvent() {
    }
}
