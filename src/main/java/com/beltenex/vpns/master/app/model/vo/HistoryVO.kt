/*
 * Holds the server history list as LiveData, starting as an empty list rather than null.
 */
package com.beltenex.vpns.master.app.model.vo

import androidx.lifecycle.MutableLiveData
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO

data class HistoryVO(
    // 历史记录列表
    val mServerHistoryList : MutableLiveData<List<VpnInfoDTO>> = MutableLiveData(emptyList())
)
