package app.server;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.r0_2;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import support.Utils;

public final class ConfigErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ConfigViewModel viewModel;

    // falls back to the bundled configuration when fetching fails
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        ta.b_2 json = g4.p_2.a(r0_2.G);
        MutableLiveData configState = this.viewModel._configState;
        GlobalConfigurationModel config = (GlobalConfigurationModel) json.a(GlobalConfigurationModel.Companion.serializer(), Utils.readRaw(R.raw.release));
        configState.setValue(config);
    }

    public ConfigErrorHandler(ConfigViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }
}
