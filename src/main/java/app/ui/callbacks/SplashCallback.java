/*
 * Mapper whose kind selects one of four SplashFragment callbacks, each returning
 * VoidResult.INSTANCE. Kind 0 takes a GlobalConfigurationModel, sends the connect area and tunnel
 * flag to two view models and launches AdConfigLauncher. Kind 1 takes a Boolean and, when true,
 * starts SplashLaunchCoroutine. Kind 2 logs the countdown and may narrow the Lottie frames. Any
 * other kind takes an AdType and either shows a cached open ad or posts navigation home.
 */
package app.ui.callbacks;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import base.VoidResult;

import binding.LottieBaseBinding;

import collections.ListUtils;

import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationInfo;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;
import com.beltenex.vpns.master.app.ui.fragment.SplashFragment;

import common.AdUnit;

import event.ConnectAreaEvent;
import event.SplashStepEvent;
import event.TunnelEvent;

import function.Mapper;

import internal.ArityBase;

import java.util.List;

import lifecycleutil.FragmentScopes;

import com.beltenex.vpns.master.app.App;

import adtype.AdType;

import threading.MainThread;

import app.server.AdConfigLauncher;
import app.server.EmptyViewModel;
import viewmodel.LaunchErrorHandler;
import app.server.ServerViewModel;
import app.server.VpnViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 处理启动页流程中的一系列回调事件。
 */
public final class SplashCallback extends ArityBase implements Mapper {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 外部 SplashFragment。 */
    public final SplashFragment splashFragment;

    /**
     * 根据类型标识分发事件数据。
     */
    @Override
    public final Object apply(Object event) {
        VoidResult result = VoidResult.INSTANCE;
        SplashFragment splashFragment = this.splashFragment;

        switch (this.kind) {
            // 收到全局配置后，分发优先连接区域、隧道开关，并加载广告配置。
            case 0: {
                GlobalConfigurationModel model = (GlobalConfigurationModel) event;
                // A null model is ignored, and isLaunched is set only once a model arrives.
                if (model != null) {
                    MainActivity.isLaunched = true;
                    ServerViewModel vm = (ServerViewModel) splashFragment.stateViewModel.getValue();
                    GlobalConfigurationInfo data = model.getData();
                    String priorityConnectArea;
                    // Example: no data or a null priority area gives "US". Otherwise the value
                    // assigned inside the condition is kept.
                    if (data == null || (priorityConnectArea = data.getPriorityConnectArea()) == null) {
                        priorityConnectArea = "US";
                    }
                    vm.handleEvent(new ConnectAreaEvent(priorityConnectArea));
                    // Missing data leaves the tunnel flag true.
                    GlobalConfigurationInfo data1 = model.getData();
                    ((VpnViewModel) splashFragment.cacheViewModel.getValue()).handleEvent(new TunnelEvent(data1 != null ? data1.getOpenVPTunnel() : true));

                    EmptyViewModel value1 = (EmptyViewModel) splashFragment.adViewModel.getValue();
                    // Runs in the EmptyViewModel's scope with LaunchErrorHandler(0) in the
                    // context, so clearing that view model cancels it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(value1), new LaunchErrorHandler(0), CoroutineStart.DEFAULT, new AdConfigLauncher(model, null));
                }
                return result;
            }
            // 为 true 时在主线程的协程中跳转到首页。
            case 1: {
                Boolean open = (Boolean) event;
                // A null event throws on unboxing, and false does nothing.
                if (open) {
                    LifecycleCoroutineScopeImpl scope = FragmentScopes.lifecycleScopeOf(splashFragment);
                    // The lifecycle scope cancels the launch if the fragment is destroyed, and the
                    // Main dispatcher runs the navigation on the UI thread.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashLaunchCoroutine(splashFragment, null));
                }
                return result;
            }
            // 倒计时更新。
            case 2: {
                final Integer countdown = (Integer) event;
                final String content = "启动页倒计时为 --> " + countdown;
                Log.i("VPN Master", content);
                // Only counts above 4 switch the animation to frames 75–164: 5 does, 4 does not.
                if (countdown.intValue() > 4) {
                    ((LottieBaseBinding) splashFragment.getBinding()).lottieView.setMinAndMaxFrame(75, 164);
                }
                return result;
            }
            // 广告类型确定后，展示开屏广告或跳转首页。
            default: {
                AdType adType = (AdType) event;
                if (adType != null) {
                    // Every non-null AdType sends the step event before its type is checked.
                    splashFragment.getViewModel().handleEvent(SplashStepEvent.INSTANCE);
                    AdType open = AdType.OPEN;
                    if (adType == open) {
                        SplashNavigationAction task = new SplashNavigationAction(splashFragment, 0);
                        List list = App.getAdManager().adCache.get(open);
                        AdUnit ad = list != null ? (AdUnit) ListUtils.getOrNull(0, list) : null;
                        if (ad != null) {
                            List list1 = App.getAdManager().adCache.get(open);
                            if (list1 != null) {
                                // Removing the ad first keeps later cache lookups from returning
                                // it again, and loadAllAds is called before showing.
                                list1.remove(ad);
                            }
                            App.getAdManager().loadAllAds();
                            // The kind 0 action handed to show navigates home only if the splash
                            // is still current.
                            ad.show(App.getMainActivity(), task);
                        } else {
                            // With no cached OPEN ad, this branch neither shows an ad nor
                            // navigates.
                            App.getAdManager().loadAllAds();
                        }
                    } else if (adType == AdType.INT) {
                        // Any type other than OPEN or INT only sends the step event.
                        MainThread.post(new SplashNavigationAction(splashFragment, 1));
                    }
                }
                return result;
            }
        }
    }

    /**
     * 构造函数。
     * @param splashFragment 当前外部 SplashFragment。
     * @param kind lambda 的类型标识。
     */
    public SplashCallback(SplashFragment splashFragment, int kind) {
        // The 1 given to ArityBase matches the single argument apply takes.
        super(1);
        this.kind = kind;
        this.splashFragment = splashFragment;
    }
}
