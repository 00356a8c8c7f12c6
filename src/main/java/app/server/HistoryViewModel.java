/*
 * Holds one MutableLiveData, created already holding a fresh HistoryVO, which
 * HistoryUpdateContinuation reads and updates.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.beltenex.vpns.master.app.model.vo.HistoryVO;

public final class HistoryViewModel extends ViewModel {
    public final MutableLiveData historyList = new MutableLiveData(new HistoryVO());
}
