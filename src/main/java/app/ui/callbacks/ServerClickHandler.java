/*
 * Handles clicks on server list rows and, for other kinds, fills an array of coroutine context
 * elements. For kinds 0 and 1, source is the EntryAdapter and owner is its hosting fragment
 * (FreeServerFragment or HistoryFragment). The clicked VpnInfoDTO goes to that fragment's info
 * view model as a ServerSelectedEvent, and a ServerChangedMessage is posted on the default
 * MessageBus. Only kind 0 also saves the selection to the database through VpnInfoSaver.
 */
package app.ui.callbacks;

import android.util.Log;

import app.listeners.EntryAdapter;
import app.listeners.EntryViewHolder;

import bus.MessageBus;

import checks.Guards;

import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import core.UnitValue;

import coroutines.ContextElement;
import coroutines.ExecutionContext;

import events.ServerSelectedEvent;

import functions.TwoArgSuspend;

import messages.ServerChangedMessage;

import com.beltenex.vpns.master.app.App;

import runtime.ArityBase;
import runtime.IntBox;

import viewmodels.InfoViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ServerClickHandler extends ArityBase implements TwoArgSuspend {
    public final int kind;
    /**
     * Meaning depends on kind: an EntryAdapter for clicks, or an ExecutionContext array for the
     * fill path.
     */
    public final Object source;
    /**
     * The hosting fragment for clicks, or an IntBox holding the next array index for the fill
     * path.
     */
    public final Object owner;

    public ServerClickHandler(Object source, int kind, Object owner) {
        super(2);
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                EntryViewHolder entryViewHolder = (EntryViewHolder) obj;
                ((Number) obj2).intValue();
                handleClick(entryViewHolder);
                return unitValue;
            }
            case 1: {
                EntryViewHolder entryViewHolder = (EntryViewHolder) obj;
                ((Number) obj2).intValue();
                handleClick(entryViewHolder);
                return unitValue;
            }
            default: {
                UnitValue accumulator = (UnitValue) obj;
                ContextElement element = (ContextElement) obj2;
                Guards.requireParameter("<anonymous parameter 0>", accumulator);
                Guards.requireParameter("element", element);
                ((ExecutionContext[]) this.source)[((IntBox) this.owner).value++] = element;
                return unitValue;
            }
        }
    }

    public final void handleClick(EntryViewHolder entryViewHolder) {
        int kind = this.kind;
        Object owner = this.owner;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Guards.requireParameter("$this$onClick", entryViewHolder);
                // Converts the holder's position to a model index by subtracting header rows, so
                // position 3 with one header reads model 2.
                Object model = ((EntryAdapter) source).getModel(entryViewHolder.getPosition() - entryViewHolder.adapter.getHeaderCount());
                FreeServerFragment freeServerFragment = (FreeServerFragment) owner;
                VpnInfoDTO vpnInfoDTO = (VpnInfoDTO) model;
                String content = "\u5f53\u524d\u70b9\u51fb\u7684\u670d\u52a1\u5668\u4e3a --> " + vpnInfoDTO;
                Guards.requireParameter("content", content);
                Log.d("VPN Master", content);
                int defaultValue = FreeServerFragment.DEFAULT_VALUE;
                ((InfoViewModel) freeServerFragment.infoViewModel.getValue()).dispatch(new ServerSelectedEvent(vpnInfoDTO));
                MessageBus.getDefault().post(new ServerChangedMessage());
                MainActivity mainActivity = MainActivity.instance;
                // Runs on the IO dispatcher because VpnInfoSaver calls assertNotMainThread. The
                // job is scoped to the main activity's lifecycle, so it outlives this fragment but
                // is cancelled with the activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(App.getMainActivity()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VpnInfoSaver(vpnInfoDTO, null));
                return;
            }
            default: {
                Guards.requireParameter("$this$onClick", entryViewHolder);
                Object model = ((EntryAdapter) source).getModel(entryViewHolder.getPosition() - entryViewHolder.adapter.getHeaderCount());
                HistoryFragment serverListFragment = (HistoryFragment) owner;
                VpnInfoDTO vpnInfoDTO = (VpnInfoDTO) model;
                String content = "\u5f53\u524d\u70b9\u51fb\u7684\u670d\u52a1\u5668\u4e3a --> " + vpnInfoDTO;
                Guards.requireParameter("content", content);
                Log.d("VPN Master", content);
                ((InfoViewModel) serverListFragment.sharedViewModel.getValue()).dispatch(new ServerSelectedEvent(vpnInfoDTO));
                MessageBus.getDefault().post(new ServerChangedMessage());
                return;
            }
        }
    }
}
