/*
 * Serializable ad-unit record in which every field has a default, so keys missing from the input
 * decode to zero or an empty string.
 */
package com.beltenex.vpns.master.app.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AdInfo(
    val adweight: Int = 0,
    val price: Int = 0,
    val maxClickNum: Int = 0,
    val type: String = "",
    val adUnitId: String = ""
)
