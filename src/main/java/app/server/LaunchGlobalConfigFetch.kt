/*
 * Fetches the global config from the model's repository on the IO dispatcher, then passes it to a
 * ConfigRefresher that runs on the main dispatcher. The class below wraps this so that it can be
 * launched in a scope.
 */
package app.server

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchGlobalConfigFetch(model: ConfigViewModel) {
    withContext(Dispatchers.IO) {
        val cfg = model.repository.value.getGlobalConfig()
        withContext(Dispatchers.Main) { ConfigRefresher(cfg, model, null).invokeSuspend(Unit) }
    }
}

/**
 * The launchable form of [launchGlobalConfigFetch]; ConfigViewModel starts it on FetchConfigEvent.
 */
class LaunchGlobalConfigFetch(private val model: ConfigViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is ignored. Each step runs in the dispatcher that launchGlobalConfigFetch
     * picks for it.
     */
    override suspend fun invoke(scope: CoroutineScope) = launchGlobalConfigFetch(model)
}
