/*
 * Serves as the coroutine exception handler for the configuration fetch that ConfigViewModel
 * launches. When that coroutine fails, it prints the failure and publishes the configuration
 * decoded from the bundled raw release resource, so the configuration state still gets a value.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;
import support.Lambdas;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import support.Utils;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ConfigErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ConfigViewModel viewModel;

    // falls back to the bundled configuration when fetching fails
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        Json json = JsonKt.Json(Json.Default, Lambdas.IGNORE_UNKNOWN_KEYS);
        MutableLiveData configState = this.viewModel._configState;
        // The bundled text is decoded with a Json instance built from Json.Default and the Lambdas
        // builder, the same way the local load event does it.
        GlobalConfigurationModel config = (GlobalConfigurationModel) json.decodeFromString(GlobalConfigurationModel.Companion.serializer(), Utils.readRaw(R.raw.release));
        configState.setValue(config);
    }

    public ConfigErrorHandler(ConfigViewModel viewModel) {
        // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this
        // element when it looks up an exception handler in the context.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }
}
