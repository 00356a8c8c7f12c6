/*
 * Binds the home screen's cards, flag image, loading text and animation to a VpnInfoDTO and a
 * HomeFragmentRef, and turns card taps into navigation or VPN actions. setVpnInfo and
 * setHomeViewModel, called directly or through L, store their value, OR a bit into mDirtyFlags,
 * and then call p and K. F later snapshots and clears the flags under the object's lock and
 * updates only the views whose bits were set. Seven OnClickListener objects, each built with this
 * binding and an id from 1 to 7, are matched to the cases of handleClick, and every tap does
 * nothing while mHomeFragmentRef is null.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import callback.OnClickListener;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;

import action.ConnectAction;
import action.SelectServerAction;
import adapters.TextAdapter;
import callback.ClickHandler;
import app.ui.callbacks.HomeFragmentRef;
import images.FlagLoader;
import lang.Equality;
import navigation.NavLookup;
import state.ConnectState;

public final class HomeBinding extends HomeBaseBinding implements ClickHandler {

    /**
     * Maps three layout ids to slots 10, 11 and 12 of the array that J returns; slots 0 to 9 are
     * not in this map and are read by index in the private constructor.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageGame, 10);
        sViewIds.put(R.id.textGame, 11);
        sViewIds.put(R.id.nativeAd, 12);
    }

    /**
     * Dirty bits: 1 means vpnInfo changed, 2 means the fragment ref changed, and 4 means the click
     * listeners still need attaching. After the constructor's first assignment, every write
     * happens inside synchronized (this), where H and F also read the field.
     */
    public long mDirtyFlags;
    /**
     * Created once in the constructor and then reused; the id given to each one picks its case in
     * handleClick, and F decides which card gets which listener.
     */
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback2;

    public HomeBinding(View root) {
        // J is asked for 13 slots, 0 to 12; a slot holding a view of another type than the private
        // constructor expects fails its cast with ClassCastException.
        this(root, J(root, 13, sViewIds));
    }

    private HomeBinding(View root, Object[] bindings) {
        super(root, (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (ImageView) bindings[3], (ImageView) bindings[1], (LottieAnimationView) bindings[5], (FrameLayout) bindings[12], (TextView) bindings[4], (View) bindings[2]);
        // -1 has every bit set and stays until the synchronized block below narrows it to 4, so H
        // reports true throughout construction.
        this.mDirtyFlags = -1L;
        // Each bound view and the root layout get a null tag, and then the root view stores this
        // binding under R.id.dataBinding.
        this.cardMine.setTag((Object) null);
        this.cardServers.setTag((Object) null);
        this.cardSettings.setTag((Object) null);
        this.cardVpn.setTag((Object) null);
        this.flagImage.setTag((Object) null);
        this.cardHelp.setTag((Object) null);
        this.cardShare.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textLoading.setTag((Object) null);
        this.cardAbout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback6 = new OnClickListener(this, 6, 1);
        this.mCallback4 = new OnClickListener(this, 4, 1);
        this.mCallback1 = new OnClickListener(this, 1, 1);
        this.mCallback7 = new OnClickListener(this, 7, 1);
        this.mCallback5 = new OnClickListener(this, 5, 1);
        this.mCallback3 = new OnClickListener(this, 3, 1);
        this.mCallback2 = new OnClickListener(this, 2, 1);
        synchronized (this) {
            // Only bit 4 is kept. Because F's view test uses mask 5, this first pass also fills
            // the flag and the text before any VpnInfoDTO is set.
            this.mDirtyFlags = 4;
        }
        K();
    }

    /**
     * Returns true while any bit is pending, whether it is a variable change or the first-bind
     * bit.
     */
    @Override
    public final boolean H() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by variable id: 2 goes to setVpnInfo, 1 goes to setHomeViewModel, and any other
     * id returns false with nothing stored. A value of the wrong class throws ClassCastException
     * at the cast, while null passes the cast and is stored.
     */
    @Override
    public final boolean L(int variableId, Object variable) {
        boolean z = true;
        if (2 == variableId) {
            setVpnInfo((VpnInfoDTO) variable);
        } else if (1 == variableId) {
            setHomeViewModel((HomeFragmentRef) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Bit 1 makes the next F pass reload the flag and the text from this DTO; passing null brings
     * back the loading string.
     */
    @Override
    public final void setVpnInfo(VpnInfoDTO vpnInfo) {
        this.vpnInfo = vpnInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        p();
        K();
    }

    /**
     * F has no view branch for bit 2 and only clears it; handleClick reads mHomeFragmentRef at the
     * moment of each tap.
     */
    @Override
    public final void setHomeViewModel(HomeFragmentRef homeViewModel) {
        this.mHomeFragmentRef = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        p();
        K();
    }

    /**
     * Ids follow F's wiring. Id 1 (cardHelp) opens the mine screen and id 2 (cardAbout) opens the
     * server list. Id 3 (cardShare) connects without choosing a server. Ids 4 to 7 (cardMine,
     * cardServers, cardSettings, cardVpn) choose server index 0 to 3 and connect. Ids 2 to 7 first
     * show a loading toast and stop when the loaded value equals Boolean.FALSE under
     * Equality.areEqual. Any other id does nothing.
     */
    @Override // callback.ClickHandler
    public final void handleClick(int sourceId) {
        // The enum constants are compared with ==, so any state other than CONNECT or CONNECTING,
        // including null, takes the connect path.
        ConnectState connectingState = ConnectState.CONNECTING;
        ConnectState connectState = ConnectState.CONNECT;
        ConnectAction connectEvent = ConnectAction.INSTANCE;
        boolean viewModelJavaLangObjectNull = true;
        switch (sourceId) {
            case 1:
                HomeFragmentRef homeFragmentRef = this.mHomeFragmentRef;
                if (homeFragmentRef == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    // Case 1 has no loaded check, so this screen opens even while servers are
                    // still loading.
                    NavLookup.findNavController(homeFragmentRef.fragment).navigate(R.id.action_homeFragment_to_mineFragment, null);
                }
                return;
            case 2:
                HomeFragmentRef homeFragmentRef2 = this.mHomeFragmentRef;
                if (homeFragmentRef2 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    homeFragmentRef2.getClass();
                    int i = HomeFragment.INITIAL_VALUE;
                    HomeFragment homeFragment = homeFragmentRef2.fragment;
                    if (Equality.areEqual(homeFragment.getServerViewModel().getLoaded().getValue(), Boolean.FALSE)) {
                        Toast.makeText(homeFragment.requireContext(), "loading..", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    NavLookup.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_serverFragment, null);
                    return;
                } else {
                    return;
                }
            case 3:
                HomeFragmentRef homeFragmentRef3 = this.mHomeFragmentRef;
                if (homeFragmentRef3 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    homeFragmentRef3.getClass();
                    int i2 = HomeFragment.INITIAL_VALUE;
                    HomeFragment homeFragment2 = homeFragmentRef3.fragment;
                    if (Equality.areEqual(homeFragment2.getServerViewModel().getLoaded().getValue(), Boolean.FALSE)) {
                        Toast.makeText(homeFragment2.requireContext(), "loading..", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (homeFragment2.getVpnViewModel().getState().getValue() == connectState || homeFragment2.getVpnViewModel().getState().getValue() == connectingState) {
                        // While the state is CONNECT or CONNECTING, a tap shows the fragment's
                        // disconnect dialog instead of sending another connect.
                        homeFragment2.getDisconnectDialog().show();
                        return;
                    } else {
                        // Unlike cases 4 to 7, no SelectServerAction is sent before this
                        // ConnectAction.
                        homeFragment2.getVpnViewModel().dispatch(connectEvent);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                HomeFragmentRef homeFragmentRef4 = this.mHomeFragmentRef;
                if (homeFragmentRef4 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    homeFragmentRef4.getClass();
                    int i3 = HomeFragment.INITIAL_VALUE;
                    HomeFragment homeFragment3 = homeFragmentRef4.fragment;
                    if (Equality.areEqual(homeFragment3.getServerViewModel().getLoaded().getValue(), Boolean.FALSE)) {
                        Toast.makeText(homeFragment3.requireContext(), "loading..", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (homeFragment3.getVpnViewModel().getState().getValue() == connectState || homeFragment3.getVpnViewModel().getState().getValue() == connectingState) {
                        homeFragment3.getDisconnectDialog().show();
                        return;
                    } else {
                        // Case n asks for server index n - 4, so case 4 gives index 0 and case 7
                        // gives index 3. A null result ends the tap with nothing dispatched.
                        VpnInfoDTO vpnInfoDTO = homeFragment3.getServerViewModel().getServer(0);
                        if (vpnInfoDTO != null) {
                            // In each of cases 4 to 7, the selection is dispatched first and
                            // ConnectAction.INSTANCE second.
                            homeFragment3.getVpnViewModel().dispatch(new SelectServerAction(vpnInfoDTO));
                            homeFragment3.getVpnViewModel().dispatch(connectEvent);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                HomeFragmentRef homeFragmentRef5 = this.mHomeFragmentRef;
                if (homeFragmentRef5 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    homeFragmentRef5.getClass();
                    int i4 = HomeFragment.INITIAL_VALUE;
                    HomeFragment homeFragment4 = homeFragmentRef5.fragment;
                    if (Equality.areEqual(homeFragment4.getServerViewModel().getLoaded().getValue(), Boolean.FALSE)) {
                        Toast.makeText(homeFragment4.requireContext(), "loading..", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (homeFragment4.getVpnViewModel().getState().getValue() == connectState || homeFragment4.getVpnViewModel().getState().getValue() == connectingState) {
                        homeFragment4.getDisconnectDialog().show();
                        return;
                    } else {
                        VpnInfoDTO vpnInfoDTO2 = homeFragment4.getServerViewModel().getServer(1);
                        if (vpnInfoDTO2 != null) {
                            homeFragment4.getVpnViewModel().dispatch(new SelectServerAction(vpnInfoDTO2));
                            homeFragment4.getVpnViewModel().dispatch(connectEvent);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                HomeFragmentRef homeFragmentRef6 = this.mHomeFragmentRef;
                if (homeFragmentRef6 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    homeFragmentRef6.getClass();
                    int i5 = HomeFragment.INITIAL_VALUE;
                    HomeFragment homeFragment5 = homeFragmentRef6.fragment;
                    if (Equality.areEqual(homeFragment5.getServerViewModel().getLoaded().getValue(), Boolean.FALSE)) {
                        Toast.makeText(homeFragment5.requireContext(), "loading..", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (homeFragment5.getVpnViewModel().getState().getValue() == connectState || homeFragment5.getVpnViewModel().getState().getValue() == connectingState) {
                        homeFragment5.getDisconnectDialog().show();
                        return;
                    } else {
                        VpnInfoDTO vpnInfoDTO3 = homeFragment5.getServerViewModel().getServer(2);
                        if (vpnInfoDTO3 != null) {
                            homeFragment5.getVpnViewModel().dispatch(new SelectServerAction(vpnInfoDTO3));
                            homeFragment5.getVpnViewModel().dispatch(connectEvent);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                HomeFragmentRef homeFragmentRef7 = this.mHomeFragmentRef;
                if (homeFragmentRef7 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    homeFragmentRef7.getClass();
                    int i6 = HomeFragment.INITIAL_VALUE;
                    HomeFragment homeFragment6 = homeFragmentRef7.fragment;
                    if (Equality.areEqual(homeFragment6.getServerViewModel().getLoaded().getValue(), Boolean.FALSE)) {
                        Toast.makeText(homeFragment6.requireContext(), "loading..", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (homeFragment6.getVpnViewModel().getState().getValue() == connectState || homeFragment6.getVpnViewModel().getState().getValue() == connectingState) {
                        homeFragment6.getDisconnectDialog().show();
                        return;
                    } else {
                        VpnInfoDTO vpnInfoDTO4 = homeFragment6.getServerViewModel().getServer(3);
                        if (vpnInfoDTO4 != null) {
                            homeFragment6.getVpnViewModel().dispatch(new SelectServerAction(vpnInfoDTO4));
                            homeFragment6.getVpnViewModel().dispatch(connectEvent);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Copies mDirtyFlags into j and zeroes the field in one locked step. A setter that runs after
     * the snapshot leaves its bit in the field for a later pass, so the change is not lost; the
     * rest of the method works only on the local copy.
     */
    @Override
    // androidx.databinding.e_2
    public final void F() {
        long j;
        String singleVpnInfoVpnInfoStatusLoadingViewTextLoadingJavaLangStringEmpty;
        long j2;
        String singleVpnInfoVpnInfoStatusLoadingViewTextLoadingJavaLangStringEmpty2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String vpnInfoCcode = null;
        String singleVpnInfoVpnInfoAlisa = null;
        VpnInfoDTO vpnInfoDTO = this.vpnInfo;
        // Mask 5 combines bit 1 (new vpnInfo) and bit 4 (first bind). Example: after construction
        // j = 4 gives j3 = 4, so with vpnInfo still null the text shows R.string.loadings and the
        // flag gets a null code. With j = 2, j3 = 0 and no view here changes.
        long j3 = 5 & j;
        if (j3 != 0) {
            if (vpnInfoDTO != null) {
                vpnInfoCcode = vpnInfoDTO.getCcode();
                singleVpnInfoVpnInfoAlisa = vpnInfoDTO.getAlisa();
            }
            // z is true both when vpnInfo is null and when its alias is null; in either case the
            // text falls back to the loadings string resource.
            boolean z = singleVpnInfoVpnInfoAlisa == null;
            // Bits 16 and 8 mark the chosen branch only in the local j and are never written back.
            // The later test (j3 & j) still equals j3, because j keeps bits 1 and 4.
            if (j3 != 0) {
                if (z) {
                    j2 = j | 16;
                } else {
                    j2 = j | 8;
                }
                j = j2;
            }
            if (z) {
                singleVpnInfoVpnInfoStatusLoadingViewTextLoadingJavaLangStringEmpty2 = this.textLoading.getResources().getString(R.string.loadings);
            } else {
                singleVpnInfoVpnInfoStatusLoadingViewTextLoadingJavaLangStringEmpty2 = singleVpnInfoVpnInfoAlisa;
            }
            singleVpnInfoVpnInfoStatusLoadingViewTextLoadingJavaLangStringEmpty = singleVpnInfoVpnInfoStatusLoadingViewTextLoadingJavaLangStringEmpty2;
        } else {
            singleVpnInfoVpnInfoStatusLoadingViewTextLoadingJavaLangStringEmpty = null;
        }
        // bit 4 is set by the constructor, so the click listeners are attached on the first bind
        if ((4 & j) != 0) {
            // Changing a callback here changes which case of handleClick that card runs.
            this.cardMine.setOnClickListener(this.mCallback4);
            this.cardServers.setOnClickListener(this.mCallback5);
            this.cardSettings.setOnClickListener(this.mCallback6);
            this.cardVpn.setOnClickListener(this.mCallback7);
            this.cardHelp.setOnClickListener(this.mCallback1);
            this.cardShare.setOnClickListener(this.mCallback3);
            this.cardAbout.setOnClickListener(this.mCallback2);
        }
        if ((j3 & j) != 0) {
            // The flag and the text are refreshed together. vpnInfoCcode is null whenever vpnInfo
            // is null, and the text argument is never null inside this branch because of the
            // fallback above.
            FlagLoader.loadFlag(this.flagImage, vpnInfoCcode);
            TextAdapter.setText(this.textLoading, singleVpnInfoVpnInfoStatusLoadingViewTextLoadingJavaLangStringEmpty);
        }
    }

}
