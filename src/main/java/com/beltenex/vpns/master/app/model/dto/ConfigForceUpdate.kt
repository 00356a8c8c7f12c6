/*
 * Holds a force-update flag and a version number; each takes its default when the input leaves it
 * out.
 */
package com.beltenex.vpns.master.app.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConfigForceUpdate(
    val isForce:Boolean=false,
    val currentVer:Int=0,
)
