/*
 * Serializable ad placement with an open flag and its ad units; no field has a default, so each
 * must be present when decoding.
 */
package com.beltenex.vpns.master.app.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AdList(
    val isOpen: Boolean,
    val adInfo: List<AdInfo>,
    val placeName: String
)
