/*
 * Handles a failed native request for either native slot and continues that slot's chain of ids.
 * kind chooses which loading flag is cleared and which AdManager load method is called with
 * attempt + 1. AdManager passes 0 for the home page slot and 1 for the report page slot.
 */
package app.ad;

import android.util.Log;

import adsdk.AdEventListener;
import adsdk.AdLoadFailure;
import kotlinrt.KotlinIntrinsics;

public final class NativeFailedCallback extends AdEventListener {

    public final AdManager owner;
    public final int attempt;
    public final int kind;

    /**
     * The second argument becomes attempt and the third becomes kind.
     */
    public NativeFailedCallback(AdManager adManager, int i, int index) {
        this.owner = adManager;
        this.attempt = i;
        this.kind = index;
    }

    @Override
    public final void onLoadFailed(AdLoadFailure loadAdError) {
        // kind 0: home page native, anything else: report page native
        switch (this.kind) {
            case 0:
                final String content = "主页原生 异常 --> " + ((String) loadAdError.message);
                KotlinIntrinsics.checkNotNull("content", content);
                Log.w("VPN Master", content);

                // Clearing the flag first is what lets loadNative pass its guard for the retry.
                this.owner.nativeLoading = false;
                this.owner.loadNative(this.attempt + 1);
                break;
            default:
                final String reportContent = "报告页原生 异常 --> " + ((String) loadAdError.message);
                KotlinIntrinsics.checkNotNull("content", reportContent);
                Log.w("VPN Master", reportContent);

                this.owner.reportNativeLoading = false;
                this.owner.loadReportNative(this.attempt + 1);
                break;
        }

    }
}
