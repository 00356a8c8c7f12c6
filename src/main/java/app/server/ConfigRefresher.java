/*
 * Applies a fetched global configuration to ConfigViewModel as a coroutine body. create makes a
 * copy for each run, and invokeSuspend does all the work in one step without suspending. A null
 * configuration leaves the view model unchanged.
 */
package app.server;

import android.util.Log;

import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationInfo;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlobalConfigurationModel config;
    public final ConfigViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the given continuation and runs it at once, with
        // Unit as the resume value.
        return ((ConfigRefresher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the body was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        GlobalConfigurationModel config = this.config;
        if (config != null) {
            Log.d("VPN Master", "刷新全局配置");
            GlobalConfigurationInfo data = config.getData();
            // Without a data section, the countdown length falls back to 10, the same default the
            // view model starts with.
            int launchDuration = data != null ? data.getLaunchDuration() : 10;
            ConfigViewModel viewModel = this.viewModel;
            // The duration is stored before the configuration is published, so an observer that
            // setValue calls synchronously already sees the new length.
            viewModel.launchDuration = launchDuration;
            viewModel._configState.setValue(config);
        }

        return Unit.INSTANCE;
    }

    public ConfigRefresher(GlobalConfigurationModel config, ConfigViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.config = config;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ConfigRefresher(this.config, this.viewModel, continuation);
    }
}
