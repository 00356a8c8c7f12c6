// Stand-in for the analytics SDK's user-settings manager: interstitialState is its auto-init setting,
// bannerState its auto-log-events setting, loading its "initialised" flag; start(s) writes a setting to
// the local settings cache, stop() initialises once (a set value is written, an unset one is read back).
// Settings stay in SharedPreferences; nothing goes to the network.
package sdk;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdTimingManager {
    public static final AdTimingManager instance = new AdTimingManager();
    public static final AdLoadState interstitialState = new AdLoadState("auto_init_enabled");
    public static final AdLoadState bannerState = new AdLoadState("auto_log_events_enabled");
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    private static final String PREFS = "sdk.user_settings";

    public void start(AdLoadState state) {
        settings().edit()
                .putBoolean(state.key + ".value", state.enabled)
                .putLong(state.key + ".timestamp", state.timestamp)
                .apply();
    }

    public void stop() {
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        for (AdLoadState state : new AdLoadState[] {interstitialState, bannerState}) {
            if (state.enabled != null) {
                start(state);
            } else if (settings().contains(state.key + ".value")) {
                state.enabled = settings().getBoolean(state.key + ".value", false);
                state.timestamp = settings().getLong(state.key + ".timestamp", 0L);
            }
        }
    }

    private static SharedPreferences settings() {
        return AdsInitializer.getContext().getSharedPreferences(PREFS, 0);
    }
}
