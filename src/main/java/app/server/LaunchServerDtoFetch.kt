package app.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchServerDtoFetch(model: ServerViewModel) {
    withContext(Dispatchers.IO) {
        val dto = model.repository.value.getServerDto()
        // The fetched DTO goes to the list update on the main thread.
        withContext(Dispatchers.Main, ServerListUpdateContinuation(dto, model))
    }
}
