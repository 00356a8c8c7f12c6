/*
 * Supplier whose kind selects a splash action: kind 2 sends SplashStepEvent to the fragment's view
 * model, and every other kind navigates from the splash to home. get runs performAction for every
 * kind and returns VoidResult.INSTANCE. onSplash is shared with SplashLaunchCoroutine, so
 * whichever path reaches home first navigates and later ones return.
 */
package app.ui.callbacks;

import base.VoidResult;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.ui.fragment.SplashFragment;

import event.SplashStepEvent;

import function.Supplier;

import internal.ArityBase;

import navhelper.NavFinder;

import androidx.navigation.NavDestination;

/**
 * 启动页的导航操作。
 * @see SplashCallback
 */
public final class SplashNavigationAction extends ArityBase implements Supplier {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 外部 SplashFragment。 */
    public final SplashFragment splashFragment;

    /**
     * 根据类型标识跳转到首页，或分发启动页事件。
     */
    public final void performAction() {
        int kind = this.kind;
        SplashFragment splashFragment = this.splashFragment;
        // The countdown and the full-screen ad both lead home; only the first one navigates.
        if (kind != 2 && !onSplash(splashFragment)) {
            return;
        }
        // Kind 2 skips the onSplash check, so the step event is sent even after the splash is
        // gone.
        switch (kind) {
            case 0:
                NavFinder.find(splashFragment).navigate(R.id.action_splashFragment_to_homeFragment, null);
                return;
            case 1:
                NavFinder.find(splashFragment).navigate(R.id.action_splashFragment_to_homeFragment, null);
                return;
            case 2: {
                splashFragment.getViewModel().handleEvent(SplashStepEvent.INSTANCE);
                return;
            }
            default:
                NavFinder.find(splashFragment).navigate(R.id.action_splashFragment_to_homeFragment, null);
                return;
        }
    }

    /**
     * True while the splash is still attached and the current destination.
     */
    static boolean onSplash(SplashFragment splashFragment) {
        // isAdded is tested first, so NavFinder is only asked while the fragment is attached. A
        // detached splash counts as not current.
        NavDestination current = splashFragment.isAdded() ? NavFinder.find(splashFragment).getCurrentDestination() : null;
        // Example: if home is already current, the ids differ, this gives false and navigation is
        // skipped.
        return current != null && current.getId() == R.id.splashFragment;
    }

    @Override
    public final Object get() {
        VoidResult result = VoidResult.INSTANCE;
        switch (kind) {
            case 0:
                performAction();
                return result;
            case 1:
                performAction();
                return result;
            case 2:
                performAction();
                return result;
            default:
                performAction();
                return result;
        }
    }

    /**
     * 构造函数。
     * @param splashFragment 当前外部 SplashFragment。
     * @param kind lambda 的类型标识。
     */
    public SplashNavigationAction(SplashFragment splashFragment, int kind) {
        // ArityBase receives 0, matching the argument-free get.
        super(0);
        this.kind = kind;
        this.splashFragment = splashFragment;
    }
}
