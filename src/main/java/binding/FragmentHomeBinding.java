/*
 * Base data binding for the home screen. The constructor passes the root view up to e_2 and stores
 * each child view, then builds the derived fields from those views. The VPN info and the fragment
 * reference go through abstract setters that subclasses implement, and setClick and bindVpnInfo
 * simply forward to them, so callers can use either name. The view fields are final and fixed for
 * the binding's life. vpnInfo and mHomeFragmentRef are public mutable fields that the constructor
 * never sets, so they stay null until something assigns them.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.airbnb.lottie.LottieAnimationView;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import anim.AnimationView;
import app.ui.callbacks.HomeFragmentRef;

/**
 * Base of the home binding (fragment_home). imageSidebar is the menu icon (cardHelp), and
 * connectPanel and statusPanel both reach the connect animation (cardShare).
 */
public abstract class FragmentHomeBinding extends e_2 {
    public final View cardMine;
    public final View cardServers;
    public final View cardSettings;
    public final View cardVpn;
    public final ImageView flagImage;
    public final ImageView cardHelp;
    public final LottieAnimationView cardShare;
    public final FrameLayout nativeAd;
    public final TextView textLoading;
    public final View cardAbout;
    public final ImageView imageSidebar;
    public final Panel connectPanel;
    public final Panel statusPanel;
    public VpnInfoDTO vpnInfo;
    public HomeFragmentRef mHomeFragmentRef;

    public FragmentHomeBinding(View root, View cardMine, View cardServers, View cardSettings, View cardVpn,
            ImageView flagImage, ImageView cardHelp, LottieAnimationView cardShare, FrameLayout nativeAd,
            TextView textLoading, View cardAbout) {
        super(null, root, 0);
        this.cardMine = cardMine;
        this.cardServers = cardServers;
        this.cardSettings = cardSettings;
        this.cardVpn = cardVpn;
        this.flagImage = flagImage;
        this.cardHelp = cardHelp;
        this.cardShare = cardShare;
        this.nativeAd = nativeAd;
        this.textLoading = textLoading;
        this.cardAbout = cardAbout;
        // Both fields hold the same reference, so code that changes imageSidebar and code that
        // changes cardHelp act on one view.
        this.imageSidebar = cardHelp;
        // Each binding wraps cardShare in a new AnimationView. statusPanel then reuses this same
        // Panel rather than building a second one, so connectPanel == statusPanel holds.
        this.connectPanel = new Panel(new AnimationView(cardShare));
        this.statusPanel = this.connectPanel;
    }

    public abstract void setVpnInfo(VpnInfoDTO vpnInfo);

    public abstract void setHomeViewModel(HomeFragmentRef homeViewModel);

    public void setClick(HomeFragmentRef homeViewModel) {
        setHomeViewModel(homeViewModel);
    }

    public void bindVpnInfo(VpnInfoDTO vpnInfo) {
        setVpnInfo(vpnInfo);
    }

    /**
     * The panel that holds the connect animation.
     */
    public static final class Panel {
        public final AnimationView animationView;

        public Panel(AnimationView animationView) {
            this.animationView = animationView;
        }
    }
}
