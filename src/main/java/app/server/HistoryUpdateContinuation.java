/*
 * A coroutine body that writes a list of history items into the server-history LiveData held by a
 * HistoryViewModel. create copies the view model and the list into a new instance bound to the
 * given continuation. invoke builds that copy, runs its invokeSuspend at once and returns Unit.
 * invokeSuspend performs the write, and writes nothing if the view model's HistoryVO or its
 * server-history LiveData is null.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;

import com.beltenex.vpns.master.app.model.vo.HistoryVO;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgSuspend;
import lambdas.SuspendBase;
import unit.Unit;
import kotlin.ResultKt;

public final class HistoryUpdateContinuation extends SuspendBase implements TwoArgSuspend {
    public final HistoryViewModel viewModel;
    public final List historyItems;

    public HistoryUpdateContinuation(HistoryViewModel viewModel, List historyItems, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.historyItems = historyItems;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistoryUpdateContinuation(this.viewModel, this.historyItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HistoryUpdateContinuation historyUpdateContinuation = (HistoryUpdateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        historyUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value is a failed Result; invoke always passes Unit, so that
        // path only matters for other callers.
        ResultKt.throwOnFailure(obj);
        HistoryVO historyVO = (HistoryVO) viewModel.historyList.getValue();
        MutableLiveData serverHistoryList = historyVO != null ? historyVO.getMServerHistoryList() : null;
        if (serverHistoryList != null) {
            // LiveData.setValue, unlike postValue, must run on the main thread, so this body has
            // to be launched on a main dispatcher.
            serverHistoryList.setValue(historyItems);
        }
        return Unit.INSTANCE;
    }
}
