/*
 * Sets up the fragment_mine layout. initView attaches a MineFragmentRef to the binding, marks the
 * binding dirty and calls its p and K methods, then adds the status bar height to the top margins
 * of the back button and title. initData is empty.
 */
package com.beltenex.vpns.master.app.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.beltenex.vpns.master.app.R;

import nullcheck.KotlinIntrinsics;

import base.BaseFragment;

import binding.SettingsBinding;
import binding.TitleBinding;

import app.ui.callbacks.MineFragmentRef;
import support.StatusBar;

public final class MineFragment extends BaseFragment<TitleBinding> {
    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        TitleBinding titleBinding = (TitleBinding) getBinding();
        MineFragmentRef mineRef = new MineFragmentRef(this);
        SettingsBinding settingsBinding = (SettingsBinding) titleBinding;
        settingsBinding.mMineFragmentRef = mineRef;
        synchronized (settingsBinding) {
            // Bit 1 of mDirtyFlags is set while holding the binding's own monitor, before p() and
            // K() are called on it.
            settingsBinding.mDirtyFlags |= 1L;
        }
        settingsBinding.p();
        settingsBinding.K();
        ImageView imageButton = ((TitleBinding) getBinding()).imageBack;
        KotlinIntrinsics.checkExpressionValue("binding.imageBack", imageButton);
        StatusBar.addHeightToTopMargin(imageButton);
        TextView textView = ((TitleBinding) getBinding()).textTitle;
        KotlinIntrinsics.checkExpressionValue("binding.textTitle", textView);
        StatusBar.addHeightToTopMargin(textView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
