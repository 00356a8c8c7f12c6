/*
 * Sets up the app proxy screen header: initView adds the status bar height to the top margins of
 * the back button and the title, and initData does nothing. The constructor calls
 * ReflectionHelper.kotlinClass on ServerListViewModel and discards the result.
 */
package com.beltenex.vpns.master.app.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import app.server.ServerListViewModel;

import reflection.ReflectionHelper;

import com.beltenex.vpns.master.app.R;

import nullcheck.KotlinIntrinsics;

import base.BaseActivity;

import binding.AppProxyBinding;
import support.StatusBar;

public final class AppProxyActivity extends BaseActivity {
    public AppProxyActivity() {
        ReflectionHelper.kotlinClass(ServerListViewModel.class);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ImageView imageButton = ((AppProxyBinding) getBinding()).imageBack;
        KotlinIntrinsics.checkExpressionValue("binding.imageBack", imageButton);
        // Unlike AboutActivity, this screen does not make the status bar transparent before adding
        // the offset.
        StatusBar.addHeightToTopMargin(imageButton);
        TextView textView = ((AppProxyBinding) getBinding()).textTitle;
        KotlinIntrinsics.checkExpressionValue("binding.textTitle", textView);
        StatusBar.addHeightToTopMargin(textView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_app_proxy;
    }
}
