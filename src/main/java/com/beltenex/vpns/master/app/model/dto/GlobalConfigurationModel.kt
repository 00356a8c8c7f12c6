/*
 * Serializable response holding a status code, a ping flag and optional configuration data, which
 * is null when absent.
 */
package com.beltenex.vpns.master.app.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class GlobalConfigurationModel(
    val code: Int,
    val bping: Boolean,
    val data: GlobalConfigurationInfo? = null
)
