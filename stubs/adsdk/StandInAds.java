// Part of the mobile ads SDK stand-in: the one place that decides fill or fail. A well-formed
// ad unit id (ca-app-pub-<16 digits>/<10 digits>) fills; anything else fails with a message naming it.
// Results are posted to the main looper, never delivered synchronously. Nothing goes to the network.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

public final class StandInAds {
    private static final Pattern AD_UNIT_ID = Pattern.compile("^ca-app-pub-\\d{16}/\\d{10}$");

    /** Returns null when the request fills, else the failure to report. */
    public static AdLoadFailure verdict(Context context, String adUnitId) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId != null && AD_UNIT_ID.matcher(adUnitId).matches()) {
            return null;
        }
        return new AdLoadFailure("Invalid ad unit ID: '" + adUnitId + "'");
    }

    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
