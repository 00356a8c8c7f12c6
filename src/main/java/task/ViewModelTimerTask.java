/*
 * A TimerTask runs on the timer's own thread, so run does no UI work itself. It picks a coroutine
 * body for the owner and launches it in the owner's viewModelScope on the main dispatcher. Each
 * tick starts a new coroutine. Once the view model is cleared, that scope is cancelled, so a body
 * launched after that never runs.
 */
package task;

import app.server.ConfigViewModel;
import app.server.CountdownTask;
import app.server.VpnViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.TimerTask;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One tick of a view model's timer, run on the main thread in the view model's scope. Kind 1: the
 * splash countdown of a ConfigViewModel; kind 2: the connected time of a VpnViewModel.
 */
public class ViewModelTimerTask extends TimerTask {
    public final int kind;
    public final Object owner;

    public ViewModelTimerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        Function2 body;
        // Any kind other than 1 takes the VpnViewModel branch, so the owner must match the kind or
        // the cast throws ClassCastException.
        if (kind == 1) {
            body = new CountdownTask((ConfigViewModel) owner, this, null);
        } else {
            body = new UserTimeUpdater((VpnViewModel) owner, null);
        }
        // launch returns without waiting, so run finishes before the tick's work does.
        BuildersKt.launch(ViewModelKt.getViewModelScope((ViewModel) owner), Dispatchers.getMain(), CoroutineStart.DEFAULT, body);
    }
}
