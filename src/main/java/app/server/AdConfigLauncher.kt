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
