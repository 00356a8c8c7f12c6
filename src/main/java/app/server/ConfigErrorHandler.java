package app.server;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.r0_2;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;

public final class ConfigErrorHandler extends u9.a_2 implements la.q_2 {
    public final ConfigViewModel viewModel;

    // falls back to the bundled configuration when fetching fails
    @Override
    public final void P(u9.j_2 context, Throwable exception) {
        exception.printStackTrace();
        ta.b_2 json = g4.p_2.a(r0_2.G);
        MutableLiveData configState = this.viewModel._configState;
        GlobalConfigurationModel config = (GlobalConfigurationModel) json.a(GlobalConfigurationModel.Companion.serializer(), l7.k_2.G(R.raw.release));
        configState.g(config);
    }

    public ConfigErrorHandler(ConfigViewModel viewModel) {
        super(q4.g_2.u);
        this.viewModel = viewModel;
    }
}
