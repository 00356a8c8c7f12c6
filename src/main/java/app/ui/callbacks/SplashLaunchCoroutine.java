/*
 * Suspend lambda that SplashCallback launches to move from the splash to the home destination.
 * call builds a fresh instance through create and runs invokeSuspend once with VoidResult.
 * invokeSuspend rethrows a failed result, then navigates only if onSplash still reports the splash
 * as current.
 */
package app.ui.callbacks;

import base.VoidResult;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.ui.fragment.SplashFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import function.TwoArgSuspend;

import navhelper.NavFinder;

import suspend.SuspendBase;
import kotlin.ResultKt;

/**
 * 在协程中从启动页跳转到首页。
 */
public final class SplashLaunchCoroutine extends SuspendBase implements TwoArgSuspend {
    /** 外部 SplashFragment。 */
    public final SplashFragment splashFragment;

    @Override
    public final Object call(Object receiver, Object param) {
        final SplashLaunchCoroutine coroutine = (SplashLaunchCoroutine) create((CoroutineScope) receiver, (Continuation) param);
        final VoidResult result = VoidResult.INSTANCE;
        // The body never suspends, so invokeSuspend finishes within call.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A full-screen ad may have led home first (see SplashNavigationAction).
        if (!SplashNavigationAction.onSplash(splashFragment)) {
            return VoidResult.INSTANCE;
        }
        NavFinder.find(splashFragment).navigate(R.id.action_splashFragment_to_homeFragment, null);
        return VoidResult.INSTANCE;
    }

    public SplashLaunchCoroutine(SplashFragment splashFragment, Continuation completion) {
        super(completion);
        this.splashFragment = splashFragment;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Only the fragment is carried over, and each create gives a new instance bound to the
        // given continuation.
        return new SplashLaunchCoroutine(splashFragment, completion);
    }
}
