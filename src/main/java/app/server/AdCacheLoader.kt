/*
 * Rebuilds AdIdCache's five ad unit id lists from a global configuration. Entries are grouped by
 * placement name, each group is ordered by ascending weight, and each id is prefixed with a tag
 * from AdIdCache. All lists are cleared first, so ids from an earlier config never linger. If the
 * config has no data, the lists stay empty and ad loading is not triggered. Otherwise the code
 * switches to Main and notifyAdConfigDone starts loading every ad type.
 */
package app.server

import android.util.Log
import app.ad.AdIdCache
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.beltenex.vpns.master.app.App

internal suspend fun cacheAds(cfg: GlobalConfigurationModel) {
    AdIdCache.openIds.clear()
    AdIdCache.interstitialIds.clear()
    AdIdCache.bannerIds.clear()
    AdIdCache.reportNativeIds.clear()
    AdIdCache.nativeIds.clear()
    when (val adData = cfg.data) {
        null -> {

        }

        else -> {

            // Placement names match regardless of case (for example "home" becomes HOME). Null
            // entries and unknown names are skipped.
            adData.adList.forEach {
                if (it?.placeName?.uppercase() == "START") {
                    // sortedBy puts entries whose weight is null, including null items, ahead of
                    // all weighted ones. For example, weights 5, null, 2 give the order null, 2,
                    // 5.
                    it.adInfo.sortedBy { item -> item?.weight }.forEach { item ->
                        AdIdCache.openIds.add(AdIdCache.cacheTag + (item?.adUnitId.toString()))
                    }
                } else if (it?.placeName?.uppercase() == "FINISH") {
                    it.adInfo.sortedBy { item -> item?.weight }.forEach { item ->
                        AdIdCache.interstitialIds.add(AdIdCache.logTag + (item?.adUnitId.toString()))
                    }
                } else if (it?.placeName?.uppercase() == "SERVER_BOTTOM") {
                    it.adInfo.sortedBy { item -> item?.weight }.forEach { item ->
                        AdIdCache.bannerIds.add(AdIdCache.adTag + (item?.adUnitId.toString()))
                    }
                } else if (it?.placeName?.uppercase() == "REPORT") {
                    // The REPORT and HOME placements both use appTag but fill separate lists.
                    it.adInfo.sortedBy { item -> item?.weight }.forEach { item ->
                        AdIdCache.reportNativeIds.add(AdIdCache.appTag + (item?.adUnitId.toString()))
                    }
                } else if (it?.placeName?.uppercase() == "HOME") {
                    it.adInfo.sortedBy { item -> item?.weight }.forEach { item ->
                        AdIdCache.nativeIds.add(AdIdCache.appTag + (item?.adUnitId.toString()))
                    }
                }
            }
            Log.i("VPN Master", "广告配置设置完毕")
            // notifyAdConfigDone expects the main thread, while this function can run on a
            // background dispatcher.
            withContext(Dispatchers.Main) {
                notifyAdConfigDone()
            }

        }
    }
}

// The ad info's weight is its `adweight` field.
private val com.beltenex.vpns.master.app.model.dto.AdInfo.weight: Int get() = adweight

/**
 * The ad id lists are ready: start loading every ad type. Runs on the main thread.
 */
internal fun notifyAdConfigDone() {
    App.getAdManager().loadAllAds()
}
