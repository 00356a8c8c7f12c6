/*
 * Passes the country unchanged to SetDefaultCountryEvent's final field.
 */
package event;

/**
 * SetDefaultCountryEvent as sent from the splash config.
 */
public class ConnectAreaEvent extends SetDefaultCountryEvent {
    public ConnectAreaEvent(String country) {
        super(country);
    }
}
