package event;

/**
 * Sets the country the best server is picked from.
 */
public class SetDefaultCountryEvent implements ha.j_2 {
    public final String country;

    public SetDefaultCountryEvent(String country) {
        this.country = country;
    }
}
