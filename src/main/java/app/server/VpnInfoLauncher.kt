package app.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the database read on the IO dispatcher.
 */
internal suspend fun launchVpnInfo(hist: HistoryViewModel) =
    withContext(Dispatchers.IO) { loadVpnInfo(hist) }
