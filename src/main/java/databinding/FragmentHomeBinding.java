/*
 * Adds nothing to binding.FragmentHomeBinding. The constructor passes the root and the ten views
 * up unchanged, so all fields and setters come from that base.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The home binding under the name HomeFragment uses.
 */
public abstract class FragmentHomeBinding extends binding.FragmentHomeBinding {
    public FragmentHomeBinding(View root, View cardMine, View cardServers, View cardSettings, View cardVpn,
            ImageView flagImage, ImageView cardHelp, LottieAnimationView cardShare, FrameLayout nativeAd,
            TextView textLoading, View cardAbout) {
        super(root, cardMine, cardServers, cardSettings, cardVpn, flagImage, cardHelp, cardShare, nativeAd,
                textLoading, cardAbout);
    }
}
