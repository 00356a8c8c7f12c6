/*
 * Adds nothing to FragmentConnectBinding. The root and the five views go up in the same order:
 * nativeAd, textTitle, updateSpeedText, downloadSpeedText, durationText.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.FragmentConnectBinding;

/**
 * The connection report binding under the name SpeedTextUpdater uses.
 */
public abstract class ConnectBinding extends FragmentConnectBinding {
    public ConnectBinding(View root, FrameLayout nativeAd, TextView textTitle, TextView updateSpeedText,
            TextView downloadSpeedText, TextView durationText) {
        super(root, nativeAd, textTitle, updateSpeedText, downloadSpeedText, durationText);
    }
}
