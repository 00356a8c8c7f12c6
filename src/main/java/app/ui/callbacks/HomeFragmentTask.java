/*
 * Supplier whose kind selects a HomeFragment action. Kinds 0 and 1 navigate to the connect
 * destination with IsConnected true or false, kind 2 sends DialogConfirmEvent to the VpnViewModel,
 * and any other kind builds a HomeDialog. HomeFragmentAction posts kinds 0 and 1 to the main
 * thread. The dialog's onConfirm holds a kind 2 task, so running it dispatches the confirm event.
 * get returns VoidResult.INSTANCE for kinds 0 to 2 and the dialog otherwise.
 */
package app.ui.callbacks;

import android.os.Bundle;

import base.VoidResult;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;

import dialog.HomeDialog;

import event.DialogConfirmEvent;

import function.Supplier;

import internal.ArityBase;

import androidx.navigation.NavController;

import navhelper.NavFinder;

/**
 * `HomeFragment` 中的导航、弹窗等无参回调。
 * @see HomeFragmentAction
 */
public final class HomeFragmentTask extends ArityBase implements Supplier {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 外部Fragment。 */
    public final HomeFragment fragment;

    /**
     * 根据类型标识执行对应的操作。
     */
    public final void performAction() {
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        // Kinds 0 and 1 differ only in the IsConnected value put in the bundle, and every other
        // kind takes the default branch.
        switch (kind) {
            // 已连接时跳转到连接页。
            case 0: {
                NavController navigator = NavFinder.find(fragment);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsConnected", true);
                navigator.navigate(R.id.action_homeFragment_to_connectFragment, bundle);
                return;
            }
            // 已断开时跳转到连接页。
            case 1: {
                NavController navigator = NavFinder.find(fragment);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsConnected", false);
                navigator.navigate(R.id.action_homeFragment_to_connectFragment, bundle);
                return;
            }
            // 弹窗确认后分发事件。
            default: {
                fragment.getVpnViewModel().handleEvent(DialogConfirmEvent.INSTANCE);
                return;
            }
        }
    }

    @Override
    public final Object get() {
        final VoidResult result = VoidResult.INSTANCE;

        switch (this.kind) {
            case 0: {
                this.performAction();
                return result;
            }
            case 1: {
                this.performAction();
                return result;
            }
            case 2: {
                this.performAction();
                return result;
            }
            // 创建弹窗，并在确认时执行类型 2 的操作。
            default: {
                final HomeFragment fragment = this.fragment;
                // requireContext throws if the fragment is not attached, so this kind must run
                // while it is.
                final HomeDialog dialog = new HomeDialog(fragment.requireContext());
                dialog.onConfirm = new HomeFragmentTask(fragment, 2);
                return dialog;
            }
        }
    }

    /**
     * 构造函数。
     * @param fragment 当前外部 HomeFragment。
     * @param kind lambda 的类型标识。
     */
    public HomeFragmentTask(HomeFragment fragment, int kind) {
        // ArityBase receives 0, matching the argument-free get.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
