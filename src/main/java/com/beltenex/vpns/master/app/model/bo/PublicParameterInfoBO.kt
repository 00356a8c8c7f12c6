/*
 * Holds twelve fixed values as one immutable record that kotlinx.serialization can encode and
 * decode.
 */
package com.beltenex.vpns.master.app.model.bo

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless the input supplies all twelve.
 */
@Serializable
data class PublicParameterInfoBO(
    val pgk: String,
    val ver: Int,
    val aid: String,
    val adid: String,
    val sdk: Int,
    val lang: String,
    val country: String,
    val currentTime: Long,
    val plmn: String,
    val simCountryIos: String,
    val bvpn: Boolean,
    val firstOpen: Long,
)
