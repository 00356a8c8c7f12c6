/*
 * Holds a serializable list of servers alongside three mutable integer lists, a status flag and
 * saveCnf, which is empty unless it is set.
 */
package com.beltenex.vpns.master.app.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class VpnServersDTO(val servers: List<VpnInfoDTO>, var ovtcp: List<Int>, var ovudp: List<Int>, var ikeudp: List<Int>, var status: Boolean, var saveCnf: String = "")
