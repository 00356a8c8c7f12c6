// Stand-in for one user setting of the analytics SDK's settings manager: its value and when it was set.
package sdk;

public final class AdLoadState {
    public final String key;
    public Boolean enabled;
    public long timestamp;

    public AdLoadState(String key) {
        this.key = key;
    }
}
