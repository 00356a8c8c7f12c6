package app.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchServerRefresh(model: ServerViewModel) {
    withContext(Dispatchers.IO) {
        val dto = model.repository.value.getServerDto()
        // The fetched DTO is applied to the server list on the main thread.
        withContext(Dispatchers.Main, ServerListLoader(dto, model))
    }
}
