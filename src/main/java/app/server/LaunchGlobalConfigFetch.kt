package app.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchGlobalConfigFetch(model: ConfigViewModel) {
    withContext(Dispatchers.IO) {
        val cfg = model.repository.value.getGlobalConfig()
        // The fetched config is applied by the refresher on the main thread.
        withContext(Dispatchers.Main, ConfigRefresher(cfg, model))
    }
}
