package app.server;

import android.util.Log;

import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationInfo;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;

public final class ConfigRefresher extends w9.g_2 implements ba.p_2 {
    public Object scope;
    public final GlobalConfigurationModel config;
    public final ConfigViewModel viewModel;

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ConfigRefresher) this.i((la.s_2) scope, (u9.f_2) continuation)).k(q9.t_2.a);
    }

    @Override
    public final Object k(Object $result) {
        com.bumptech.glide.e_2.m0($result);
        la.s_2 $this$launch = (la.s_2) this.scope;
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
            viewModel._configState.g(config);
        }

        return q9.t_2.a;
    }

    public ConfigRefresher(GlobalConfigurationModel config, ConfigViewModel viewModel, u9.f_2 continuation) {
        super(continuation);
        this.config = config;
        this.viewModel = viewModel;
    }

    @Override
    public final u9.f_2 i(Object scope, u9.f_2 continuation) {
        ConfigRefresher refresher = new ConfigRefresher(this.config, this.viewModel, continuation);
        refresher.scope = scope;
        return refresher;
    }
}
