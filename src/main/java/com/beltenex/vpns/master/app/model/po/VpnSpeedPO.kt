/*
 * Immutable pair of speed values, both stored as unparsed strings.
 */
package com.beltenex.vpns.master.app.model.po

data class VpnSpeedPO(val updateSpeed: String, val downloadSpeed: String)
