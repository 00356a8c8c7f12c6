package app.server;

import android.util.Log;

import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationInfo;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigRefresher extends w9.g_2 implements ba.p_2 {
    public Object scope;
    public final GlobalConfigurationModel config;
    public final ConfigViewModel viewModel;

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ConfigRefresher) this.i((CoroutineScope) scope, (Continuation) continuation)).k(q9.t_2.a);
    }

    @Override
    public final Object k(Object $result) {
        com.bumptech.glide.e_2.m0($result);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        // A null config changes nothing and keeps the previous launchDuration and config state.
        GlobalConfigurationModel config = this.config != null ? this.config : null;
        if (config != null) {
            Log.d("VPN Master", "刷新全局配置");
            GlobalConfigurationInfo data = config.getData();
            // Missing data falls back to 10, the same default the view model starts with.
            int launchDuration = data != null ? data.getLaunchDuration() : 10;
            ConfigViewModel viewModel = this.viewModel;
            // The duration is stored before the config is posted, so observers reacting to the
            // config see the matching countdown length.
            viewModel.launchDuration = launchDuration;
            viewModel._configState.setValue(config);
        }

        return q9.t_2.a;
    }

    public ConfigRefresher(GlobalConfigurationModel config, ConfigViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.config = config;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation i(Object scope, Continuation continuation) {
        ConfigRefresher refresher = new ConfigRefresher(this.config, this.viewModel, continuation);
        refresher.scope = scope;
        return refresher;
    }
}
