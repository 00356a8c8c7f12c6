/*
 * Hosts the main screen and drives a simple hot-launch check through navigation. The VpnViewModel
 * is created lazily on first use, receives a MainObserver in initData, and gets every activity
 * result forwarded to it. initView publishes the activity through the static instance. On each
 * resume the activity finds the NavController above nav_host_fragment. Unless the splash
 * destination is showing, it flips hotLaunch, so the first such resume sets the flag and the next
 * one clears it and navigates back to the splash fragment.
 */
package com.beltenex.vpns.master.app;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import support.Lambdas;

import support.StatusBar;

import compat.ViewLookup;

import events.MainObserver;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import reflect.ReflectionHelper;

import seq.FilteredSequence;
import seq.MappedSequence;
import seq.SequenceBuilders;
import seq.SequenceIterator;

import settings.AppConfig;

import support.ActivityExtrasProducer;
import support.ActivityViewModelProducer;

import ui.BaseActivity;

import util.KotlinIntrinsics;

import app.server.EmptyViewModel;
import app.server.VpnViewModel;

public final class MainActivity extends BaseActivity {
    /**
     * Static, so the flag survives activity recreation for as long as the process lives.
     */
    public static boolean hotLaunch = false;
    public static MainActivity instance = null;
    public static boolean isLaunched = false;
    /**
     * ViewModelLazy builds the VpnViewModel on the first getValue, using the store producer (mode
     * 1), the factory producer (mode 0) and the extras producer.
     */
    public final ViewModelLazy viewModel;

    public MainActivity() {
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(ReflectionHelper.classOf(VpnViewModel.class), new ActivityViewModelProducer(this, 1), factoryProducer, new ActivityExtrasProducer(this));
        ReflectionHelper.classOf(EmptyViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initView() {
        StatusBar.makeTransparent(this);
        // Read by App.getMainActivity.
        instance = this;
        AppConfig.state = 2;
    }

    @Override
    public final void initData() {
        ((VpnViewModel) this.viewModel.getValue()).handleEvent(new MainObserver(this));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        ((VpnViewModel) this.viewModel.getValue()).onActivityResult(i, i2, this);
        // The view model sees the result before the superclass handles it.
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        View view;
        // From API 28 on, requireViewById throws when the id is missing. The older path repeats
        // that check with the same message.
        if (Build.VERSION.SDK_INT >= 28) {
            view = (View) ViewLookup.requireViewById(this, R.id.nav_host_fragment);
        } else {
            view = findViewById(R.id.nav_host_fragment);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        KotlinIntrinsics.checkNotNullExpressionValue("requireViewById<View>(activity, viewId)", view);
        // Walks up the view parents to the first attached navigation controller
        MappedSequence mappedSequence = new MappedSequence(SequenceBuilders.generate(view, Lambdas.PARENT_VIEW), Lambdas.VIEW_NAV_CONTROLLER, 1);
        SequenceIterator sequenceIterator = new SequenceIterator(new FilteredSequence(mappedSequence));
        // Takes the first controller found, or null when none is found, and null is then turned
        // into an IllegalStateException.
        NavController navController = (NavController) (!sequenceIterator.hasNext() ? null : sequenceIterator.next());
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131231118");
        }
        NavDestination currentDestination = navController.getCurrentDestination();
        // A null current destination also takes this branch; only the splash destination skips it.
        if (!(currentDestination != null && currentDestination.getId() == R.id.splashFragment)) {
            String strConcat = "进入MainActivity，当前是否为热启动 --> ".concat(String.valueOf(hotLaunch));
            KotlinIntrinsics.checkNotNullParameter("content", strConcat);
            Log.w("VPN Master", strConcat);
            // Example: with hotLaunch false, a resume sets it to true and stays put. The next
            // non-splash resume sets it back to false and navigates to splashFragment.
            if (hotLaunch) {
                hotLaunch = false;
                navController.navigate(R.id.splashFragment, null);
            } else {
                hotLaunch = true;
            }
        }
    }
}
