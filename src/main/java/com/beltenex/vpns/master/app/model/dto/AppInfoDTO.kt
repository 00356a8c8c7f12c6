/*
 * Mutable entry for one app holding its name, package and icon; its observable select flag starts
 * true and may hold null, while checked starts false.
 */
package com.beltenex.vpns.master.app.model.dto

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

data class AppInfoDTO(var appName: String,
                      var packageName: String,
                      var appIcon: Drawable,
                      val select: MutableLiveData<Boolean?> = MutableLiveData(true),
                      var checked: Boolean = false,
                      )
