package app.server

import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ad parsing runs on Default, one config at a time in the order they arrive (the bundled one, then
 * the fetched one), so the later config's ids are the ones kept. Completion is still delivered on Main.
 */
internal suspend fun launchAdConfig(cfg: GlobalConfigurationModel) =
    withContext(adConfigDispatcher) {
        cacheAds(cfg)
    }

private val adConfigDispatcher = Dispatchers.Default.limitedParallelism(1)

/**
 * The launchAdConfig block in the form the splash callback builds and launches it.
 */
class AdConfigLauncher(
    private val cfg: GlobalConfigurationModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        launchAdConfig(cfg)
    }
}
