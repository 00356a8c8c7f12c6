/*
 * Serializable app-wide settings in which every field except adList has a default, so decoded
 * input must contain adList, and updateInfo stays null when omitted.
 */
package com.beltenex.vpns.master.app.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class GlobalConfigurationInfo(
    val configName: String = "",
    val priorityConnectArea: String = "US",
    val openVPTunnel: Boolean = false,
    val showAdsForLaunch: Boolean = true,
    val launchDuration: Int = 10,
    val adList: List<AdList>,
    val updateInfo:ConfigForceUpdate? = null,
)
