package app.server

import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ad parsing runs on Default. Completion is still delivered on Main.
 */
internal suspend fun launchAdConfig(cfg: GlobalConfigurationModel) =
    withContext(Dispatchers.Default) {
        cacheAds(cfg)
    }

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
