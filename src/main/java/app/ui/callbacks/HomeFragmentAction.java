/*
 * Mapper whose kind picks one of four HomeFragment callbacks, each returning VoidResult.INSTANCE.
 * Kinds 0 and 1 handle a changed VpnInfoDTO, and kind 2 reacts to a ConnectState. Any other kind
 * treats its argument as a Boolean that triggers loading the native ad. Connection states go
 * through ConnectionStateSwitchMap.CASES to branches that can post HomeFragmentTask navigation and
 * send a ReportPageEvent to the VpnViewModel, and each branch sets the status animation's frame
 * range.
 */
package app.ui.callbacks;

import android.util.Log;

import anim.AnimationView;

import base.VoidResult;

import binding.FragmentHomeBinding;

import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.beltenex.vpns.master.app.model.vo.VpnVO;
import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;

import event.ReportPageEvent;
import event.VpnInfoEvent;

import function.Mapper;

import internal.ArityBase;

import state.ConnectState;

import threading.MainThread;

import util.KotlinHelpers;

/**
 * `HomeFragment` 中各类事件、回调的处理逻辑。
 */
public final class HomeFragmentAction extends ArityBase implements Mapper {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 外部Fragment。 */
    public final HomeFragment fragment;

    /**
     * 处理Vpn信息（服务器）的变化。
     * @param vpn Vpn数据传输类。
     */
    public final void onVpnInfoChanged(VpnInfoDTO vpn) {
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        // Only kind 0 gets its own branch here, so calls from apply's kind 1 take the default
        // branch.
        switch (kind) {
            case 0: {
                final String content = "检测到当前使用的Vpn服务器发生改变 --> " + vpn;
                Log.d("VPN Master", content);

                ((FragmentHomeBinding) fragment.getBinding()).bindVpnInfo(vpn);
                return;
            }
            default: {
                final Object pingComplete = fragment.getServerViewModel().pingCompleteState().getValue();
                final Boolean done = Boolean.TRUE;
                // Acts once: after pingCompleteState holds TRUE, later calls do nothing, and a
                // null vpn never sets the flag. A null state counts as not done.
                if (!KotlinHelpers.areEqual(pingComplete, done) && vpn != null) {
                    // 先把状态设置为 true，再分发事件。
                    fragment.getServerViewModel().pingCompleteState().setValue(done);
                    fragment.getVpnViewModel().handleEvent(new VpnInfoEvent(vpn));
                }
                return;
            }
        }
    }

    /**
     * 根据类型标识分发事件数据。
     */
    @Override
    public final Object apply(Object e) {
        final VoidResult result = VoidResult.INSTANCE;
        final HomeFragment fragment = this.fragment;

        switch (this.kind) {
            case 0: {
                this.onVpnInfoChanged((VpnInfoDTO) e);
                return result;
            }
            case 1: {
                this.onVpnInfoChanged((VpnInfoDTO) e);
                return result;
            }
            case 2: {
                final ConnectState state = (ConnectState) e;
                // A null state gives -1 and an unmapped ordinal gives 0, and both reach the no-op
                // default. Example: ordinal 3 maps to 2, the second branch.
                switch (state == null ? -1 : ConnectionStateSwitchMap.CASES[state.ordinal()]) {
                    case 1: {
                        final VpnVO vpn = (VpnVO) fragment.getVpnViewModel().vpnLiveData.getValue();
                        // With no VpnVO yet this is true. If the VpnVO says the report page is
                        // already open, nothing is posted or sent.
                        final boolean showReportPage = vpn != null ? !vpn.getMIsOpenReportPage() : true;
                        if (showReportPage) {
                            MainActivity.hotLaunch = false;
                            // HomeFragmentTask kind 0 is posted to navigate with IsConnected true,
                            // and ReportPageEvent(true) then goes to the view model.
                            MainThread.post(new HomeFragmentTask(fragment, 0));
                            fragment.getVpnViewModel().handleEvent(new ReportPageEvent(true));
                        }
                        final AnimationView animationView = ((FragmentHomeBinding) fragment.getBinding()).statusPanel.animationView;
                        // The frame ranges differ per branch: 100–120 here, and 0–24 and 25–97 in
                        // the next two.
                        animationView.setFrameRange(100, 120);
                        return result;
                    }
                    case 2: {
                        final VpnVO vpn = (VpnVO) fragment.getVpnViewModel().vpnLiveData.getValue();
                        // Mirror of branch 1: only a VpnVO that reports the page open triggers
                        // kind 1 navigation (IsConnected false) and ReportPageEvent(false). A
                        // missing VpnVO counts as closed.
                        final boolean isOpenReportPage = vpn != null ? vpn.getMIsOpenReportPage() : false;
                        if (isOpenReportPage) {
                            MainActivity.hotLaunch = false;
                            MainThread.post(new HomeFragmentTask(fragment, 1));
                            fragment.getVpnViewModel().handleEvent(new ReportPageEvent(false));
                        }
                        final AnimationView animationView = ((FragmentHomeBinding) fragment.getBinding()).statusPanel.animationView;
                        animationView.setFrameRange(0, 24);
                        return result;
                    }
                    case 3: {
                        final AnimationView animationView = ((FragmentHomeBinding) fragment.getBinding()).statusPanel.animationView;
                        animationView.setFrameRange(25, 97);
                        return result;
                    }
                    default:
                        return result;
                }
            }
            default: {
                final Boolean open = (Boolean) e;
                // A null argument throws on unboxing, and false does nothing.
                if (open) {
                    fragment.loadNativeAd();
                }
                return result;
            }
        }
    }

    /**
     * 构造函数。
     * @param fragment 当前外部 HomeFragment。
     * @param kind lambda 的类型标识。
     */
    public HomeFragmentAction(HomeFragment fragment, int kind) {
        // The 1 given to ArityBase matches the single argument apply takes.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
}
