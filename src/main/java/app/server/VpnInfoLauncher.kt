package app.server

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the database read on the IO dispatcher.
 */
internal suspend fun launchVpnInfo(hist: HistoryViewModel) =
    withContext(Dispatchers.IO) { loadVpnInfo(hist) }

/**
 * The launchable form of [launchVpnInfo]; HistoryFragment starts it to load the history rows.
 */
class VpnInfoLauncher(private val hist: HistoryViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchVpnInfo(hist)
    }
}
