/*
 * Serializable record of one VPN server with its load, ip, names, weight and type; ping defaults
 * to 1000 when missing from decoded input.
 */
package com.beltenex.vpns.master.app.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class VpnInfoDTO(
    val load: Int,
    var alisa: String,
    var ip: String,
    var cname: String,
    val ccode: String,
    var weight: Int,
    var ipAlias: String = "",
    var type: Int,
    var ping: Int = 1000,
)
