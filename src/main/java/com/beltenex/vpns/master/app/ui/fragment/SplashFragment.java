/*
 * Runs the splash screen. Four view models are created lazily on first use. initObserver watches
 * ConfigViewModel's configState, finished and pingCount, plus AdManager's currentAd, each through
 * a SplashCallback. initData branches on MainActivity.isLaunched. A cold start prepares the config
 * model and sends it a timer event and then a config event. A hot start shows a cached open or
 * interstitial ad full screen, drops it from the cache and reloads ads; when neither is cached, it
 * resets isLaunched and clears currentAd instead. Both paths end by sending a SplashEvent to the
 * ServerViewModel.
 */
package com.beltenex.vpns.master.app.ui.fragment;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.server.ConfigViewModel;
import app.server.EmptyViewModel;
import app.server.ServerViewModel;
import app.server.VpnViewModel;

import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;

import observe.ObserverAdapter;

import java.util.HashMap;
import java.util.List;

import splashevent.ConfigEvent;
import splashevent.SplashEvent;
import splashevent.TimerEvent;

import app.ad.AdManager;

import base.AdItem;
import base.BaseFragment;

import binding.LottieBaseBinding;

import nullcheck.KotlinIntrinsics;

import collect.ListUtils;
import collect.MapUtils;

import adtype.AdType;

import com.beltenex.vpns.master.app.App;

import app.ui.callbacks.DefaultFactoryProvider;
import app.ui.callbacks.ExtrasLambda;
import app.ui.callbacks.FactoryLambda;
import app.ui.callbacks.FallbackProvider;
import app.ui.callbacks.SplashCallback;
import app.ui.callbacks.SplashNavigationAction;
import app.ui.callbacks.StoreOwnerLambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import support.FragmentViewModelProducer;
import kotlin.jvm.functions.Function0;

public final class SplashFragment extends BaseFragment<LottieBaseBinding> {
    public static final int DEFAULT_STATE = 0;

    /**
     * Each Lazy builds its view model on the first getValue call, not in the constructor.
     */
    public final Lazy viewModel;
    public final Lazy adViewModel;
    public final Lazy stateViewModel;
    public final Lazy cacheViewModel;

    public SplashFragment() {
        FragmentViewModelProducer ownerProvider = new FragmentViewModelProducer(20, this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy is not meant for concurrent first
        // access.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FallbackProvider(ownerProvider, 1));
        // ConfigViewModel takes its store, extras and factory from the shared storeOwner lazy,
        // while the three models below each use their own producers.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfigViewModel.class), (Function0) new StoreOwnerLambda(storeOwner, 1), (Function0) new ExtrasLambda(storeOwner, 1), (Function0) new FactoryLambda(this, storeOwner, 1));
        this.adViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EmptyViewModel.class), (Function0) new FragmentViewModelProducer(14, this), (Function0) new DefaultFactoryProvider(this, 6), (Function0) new FragmentViewModelProducer(15, this));
        this.stateViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ServerViewModel.class), (Function0) new FragmentViewModelProducer(16, this), (Function0) new DefaultFactoryProvider(this, 7), (Function0) new FragmentViewModelProducer(17, this));
        this.cacheViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VpnViewModel.class), (Function0) new FragmentViewModelProducer(18, this), (Function0) new DefaultFactoryProvider(this, 8), (Function0) new FragmentViewModelProducer(19, this));
    }

    public final ConfigViewModel getViewModel() {
        // The first call creates the ConfigViewModel, and later calls return the same instance.
        return (ConfigViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initObserver() {
        // These three observers use the view lifecycle owner.
        MutableLiveData configState = getViewModel().configState;
        LifecycleOwner owner = getViewLifecycleOwner();
        configState.observe(owner, new ObserverAdapter(5, new SplashCallback(this, 0)));
        MutableLiveData finished = getViewModel().finished;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        ObserverAdapter observerAdapter = new ObserverAdapter(5, new SplashCallback(this, 1));
        finished.observe(owner2, observerAdapter);
        MutableLiveData pingCount = getViewModel().pingCount;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        SplashCallback splashCallback = new SplashCallback(this, 2);
        ObserverAdapter observerAdapter2 = new ObserverAdapter(5, splashCallback);
        pingCount.observe(owner3, observerAdapter2);
        AdManager adManager = App.getAdManager();
        SplashCallback splashCallback1 = new SplashCallback(this, 3);
        ObserverAdapter observerAdapter3 = new ObserverAdapter(5, splashCallback1);
        // currentAd is observed with the fragment itself as owner, not with the view lifecycle owner as the three
        // observers above are.
        adManager.currentAd.observe(this, observerAdapter3);
    }

    @Override
    public final void initData() {
        String str = "VPN Master";
        // isLaunched is a static flag on MainActivity; true selects the hot-start path.
        if (MainActivity.isLaunched) {
            // Hot start: show a cached splash or interstitial ad, or wait for loading when none is cached
            Log.i(str, "热启动");
            // prepare runs first on both paths.
            getViewModel().prepare();
            HashMap adCache = App.getAdManager().adCache;
            List open = (List) MapUtils.getValue(AdType.OPEN, adCache);
            HashMap adCache2 = App.getAdManager().adCache;
            List interstitial = (List) MapUtils.getValue(AdType.INT, adCache2);
            SplashNavigationAction action = new SplashNavigationAction(this, 2);
            SplashNavigationAction action2 = new SplashNavigationAction(this, 3);
            KotlinIntrinsics.checkParameter("ad", open);
            KotlinIntrinsics.checkParameter("ad2", interstitial);
            // When both lists have a first item, only one ad is shown and the other stays cached.
            if (ListUtils.getOrNull(0, open) != null && ListUtils.getOrNull(0, interstitial) != null) {
                Log.d(str, "热启动 开屏与插屏均存在缓存");
                // In every branch that shows an ad, action runs first and action2 is passed to
                // showFullScreen.
                action.run();
                if (((AdItem) open.get(0)).priority >= ((AdItem) interstitial.get(0)).priority
                        && ((AdItem) open.get(0)).priority > ((AdItem) interstitial.get(0)).priority) {
                    ((AdItem) interstitial.get(0)).showFullScreen(App.getMainActivity(), action2);
                    // The shown ad leaves its cache list, so a later hot start does not pick it
                    // again.
                    interstitial.remove(interstitial.get(0));
                } else {
                    ((AdItem) open.get(0)).showFullScreen(App.getMainActivity(), action2);
                    open.remove(open.get(0));
                }
            } else if (ListUtils.getOrNull(0, open) == null) {
                if (ListUtils.getOrNull(0, interstitial) != null) {
                    Log.d(str, "热启动 插屏广告存在缓存");
                    action.run();
                    ((AdItem) interstitial.get(0)).showFullScreen(App.getMainActivity(), action2);
                    interstitial.remove(interstitial.get(0));
                } else {
                    Log.w(str, "热启动 无广告缓存，进行加载等待");
                    // Resetting isLaunched makes the next initData take the cold-start path.
                    MainActivity.isLaunched = false;
                    // Posting null reaches the currentAd observer added in initObserver while that
                    // observer is active.
                    App.getAdManager().currentAd.setValue(null);
                    App.getAdManager().loadAllAds();
                }
            } else {
                // Reached only when an open ad is cached and no interstitial is.
                Log.d(str, "热启动 开屏广告存在缓存");
                action.run();
                ((AdItem) open.get(0)).showFullScreen(App.getMainActivity(), action2);
                open.remove(open.get(0));
            }
            // Runs after every hot-start branch to refill the ad cache.
            App.getAdManager().loadAllAds();
        } else {
            Log.i(str, "冷启动");
            getViewModel().prepare();
            // The timer event is sent before the config event.
            getViewModel().onEvent(TimerEvent.INSTANCE);
            getViewModel().onEvent(ConfigEvent.INSTANCE);
        }
        ((ServerViewModel) this.stateViewModel.getValue()).onEvent(SplashEvent.INSTANCE);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_splash;
    }
}
