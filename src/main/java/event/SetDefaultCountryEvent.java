/*
 * country is final, so each change needs a new event; nothing here rejects a null country.
 */
package event;

/**
 * Sets the country the best server is picked from.
 */
public class SetDefaultCountryEvent implements ServerEvent {
    public final String country;

    public SetDefaultCountryEvent(String country) {
        this.country = country;
    }
}
