/*
 * Mutable holder of three strings, with the port stored as text rather than a number.
 */
package com.beltenex.vpns.master.app.model.po

data class RemoteProfile(var ip: String, var port: String, var porto: String)
