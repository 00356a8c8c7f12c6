/*
 * Holds the connection report's views and its VpnInfoDTO variable; setVpnInfo is left to the
 * concrete binding. The super call passes no binding component and zero observed fields.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

/**
 * Base of the connection report binding (fragment_connect).
 */
public abstract class FragmentConnectBinding extends e_2 {
    public final FrameLayout nativeAd;
    public final TextView textTitle;
    public final TextView updateSpeedText;
    public final TextView downloadSpeedText;
    public final TextView durationText;
    /**
     * Not final: setVpnInfo replaces it before the binding refreshes.
     */
    public VpnInfoDTO vpnInfo;

    public FragmentConnectBinding(View root, FrameLayout nativeAd, TextView textTitle, TextView updateSpeedText,
            TextView downloadSpeedText, TextView durationText) {
        super(null, root, 0);
        this.nativeAd = nativeAd;
        this.textTitle = textTitle;
        this.updateSpeedText = updateSpeedText;
        this.downloadSpeedText = downloadSpeedText;
        this.durationText = durationText;
    }

    public abstract void setVpnInfo(VpnInfoDTO vpnInfo);
}
