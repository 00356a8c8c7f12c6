/*
 * Hosts the server tab. initView registers the fragment with EventHub and attaches a
 * ServerFragmentRef to the binding. It then offsets the header views by the status bar height,
 * fills the ViewPager2 with a HomePagerAdapter over the child fragment manager, and hands the
 * pager and tab layout to a TabLinker. initData takes the first cached banner ad, removes it from
 * the cache, asks AdManager to reload, and shows the ad in the banner frame. A NavigationEvent
 * makes the fragment navigate up, and onDestroy ends the event registration.
 */
package com.beltenex.vpns.master.app.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.beltenex.vpns.master.app.R;

import navhelper.NavUtils;

import java.util.List;

import bus.EventHub;
import org.greenrobot.eventbus.Subscribe;

import nullcheck.KotlinIntrinsics;

import base.AdItem;
import base.BaseFragment;

import binding.MainTabBinding;
import binding.TabBaseBinding;

import collect.ListUtils;

import adtype.AdType;

import event.NavigationEvent;

import com.beltenex.vpns.master.app.App;

import tabhelper.TabLinker;

import app.ui.callbacks.HomePagerAdapter;
import app.ui.callbacks.ServerFragmentRef;
import support.StatusBar;

public final class ServerFragment extends BaseFragment<TabBaseBinding> {
    @Override
    public final void initData() {
        FrameLayout frameLayout = ((TabBaseBinding) getBinding()).banner;
        KotlinIntrinsics.checkExpressionValue("binding.banner", frameLayout);
        Lifecycle lifecycle = getLifecycle();
        KotlinIntrinsics.checkExpressionValue("lifecycle", lifecycle);
        // get returns null when nothing has been stored under BANNER.
        List list = App.getAdManager().adCache.get(AdType.BANNER);
        AdItem adItem;
        if (list != null) {
            adItem = (AdItem) ListUtils.getOrNull(0, list);
        } else {
            adItem = null;
        }
        // When there is no list, adItem stays null, so no ad is removed, reloaded or shown.
        if (adItem != null) {
            // The shown banner leaves the cache before the cache is refilled
            final List list3 = App.getAdManager().adCache.get(AdType.BANNER);
            if (list3 != null) {
                list3.remove(adItem);
            }
            App.getAdManager().loadAllAds();
            // The ad receives this fragment's lifecycle along with its container frame.
            adItem.show(frameLayout, null, lifecycle);
        }
    }

    @Override
    public final void initView() {
        // Registration here pairs with the unregister in onDestroy(), so events stop arriving once onDestroy()
        // runs.
        EventHub.getDefault().register(this);
        TabBaseBinding tabBaseBinding = (TabBaseBinding) getBinding();
        ServerFragmentRef serverRef = new ServerFragmentRef(this);
        MainTabBinding tabBinding = (MainTabBinding) tabBaseBinding;
        tabBinding.mViewModel = serverRef;
        // Bit 1 of mDirtyFlags is set under the binding's monitor, before p() and K() are called.
        synchronized (tabBinding) {
            tabBinding.mDirtyFlags |= 1L;
        }
        tabBinding.p();
        tabBinding.K();

        ImageView imageButton = ((TabBaseBinding) getBinding()).imageView;
        KotlinIntrinsics.checkExpressionValue("binding.imageBack", imageButton);
        StatusBar.addHeightToTopMargin(imageButton);

        TextView textView = ((TabBaseBinding) getBinding()).textTitle;
        KotlinIntrinsics.checkExpressionValue("binding.textTitle", textView);
        StatusBar.addHeightToTopMargin(textView);

        TabBaseBinding viewPager = (TabBaseBinding) getBinding();
        FragmentManager fragments = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // Because the adapter is built on the child fragment manager and this fragment's
        // lifecycle, the pager's pages are children of this fragment.
        viewPager.viewPager.setAdapter(new HomePagerAdapter(fragments, lifecycle));

        ViewPager2 widgetViewPager = ((TabBaseBinding) getBinding()).viewPager;
        KotlinIntrinsics.checkExpressionValue("binding.viewpager", widgetViewPager);

        final TabBaseBinding objectTabBinding = (TabBaseBinding) getBinding();
        // The TabLinker is built from the pager and tab layout but is not stored.
        new TabLinker(widgetViewPager, objectTabBinding.tabLayout, null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_server;
    }

    @Subscribe
    public final void onEvent(NavigationEvent event) {
        KotlinIntrinsics.checkParameter("event", event);
        // Any NavigationEvent delivered while the fragment is registered navigates up in the
        // controller found from this fragment.
        NavUtils.findController(this).navigateUp();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventHub.getDefault().unregister(this);
    }
}
