/*
 * Shows the about screen. initView makes the status bar transparent, adds its height to the top
 * margins of the back button and title, and fills in the app name and a fixed version text. It
 * also wires the back button to a UiAction. Pressing back clears MainActivity.hotLaunch and then
 * runs the default back handling.
 */
package com.beltenex.vpns.master.app.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import support.StatusBar;
import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;

import nullcheck.KotlinIntrinsics;

import base.BaseActivity;

import binding.AboutBinding;

import viewclick.ClickUtils;
import app.ui.callbacks.UiAction;

public final class AboutActivity extends BaseActivity {
    @Override
    public final void onBackPressed() {
        MainActivity.hotLaunch = false;
        super.onBackPressed();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        StatusBar.makeTransparent(this);
        ImageView imageButton = ((AboutBinding) getBinding()).imageBack;
        KotlinIntrinsics.checkExpressionValue("binding.imageBack", imageButton);
        // Both header views get this offset once the status bar has been made transparent above
        // them.
        StatusBar.addHeightToTopMargin(imageButton);
        TextView textView = ((AboutBinding) getBinding()).textTitle;
        KotlinIntrinsics.checkExpressionValue("binding.textTitle", textView);
        StatusBar.addHeightToTopMargin(textView);
        ((AboutBinding) getBinding()).textName.setText(getString(R.string.app_name));
        ((AboutBinding) getBinding()).textVersion.setText("V3.4.2");
        ImageView imageBack = ((AboutBinding) getBinding()).imageBack;
        KotlinIntrinsics.checkExpressionValue("binding.imageBack", imageBack);
        ClickUtils.setOnClick(imageBack, new UiAction(4, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }
}
