/*
 * Loads the server DTO from the model's repository on the IO dispatcher, then runs
 * ServerListUpdateContinuation with it on the main dispatcher. The class wraps this so that it can
 * be launched in a scope.
 */
package app.server

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchServerDtoFetch(model: ServerViewModel) {
    withContext(Dispatchers.IO) {
        val dto = model.repository.value.getServerDto()
        // The main-thread step is nested inside the IO block, so the caller resumes only after it
        // finishes.
        withContext(Dispatchers.Main) { ServerListUpdateContinuation(dto, model, null).invokeSuspend(Unit) }
    }
}

/**
 * The launchable form of [launchServerDtoFetch]; ServerViewModel starts it on LoadServerListEvent.
 */
class ServerListFetcher(private val model: ServerViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchServerDtoFetch(model)
}
