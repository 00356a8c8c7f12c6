/*
 * Reads the server DTO on the IO dispatcher and hands it to a ServerListLoader on the main
 * dispatcher. The class adapts this to a launchable suspend lambda.
 */
package app.server

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchServerRefresh(model: ServerViewModel) {
    withContext(Dispatchers.IO) {
        val dto = model.repository.value.getServerDto()
        // The DTO stays local to this call. It reaches the main thread only as the constructor
        // argument.
        withContext(Dispatchers.Main) { ServerListLoader(dto, model, null).invokeSuspend(Unit) }
    }
}

/**
 * The launchable form of [launchServerRefresh]; ServerViewModel starts it on RefreshPingEvent.
 */
class ServerRefresher(private val model: ServerViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the continuation are both unused. The work depends only on model.
     */
    override suspend fun invoke(scope: CoroutineScope) = launchServerRefresh(model)
}
