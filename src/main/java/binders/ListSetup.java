/*
 * Registers the row layout and the card click on an adapter. The layout provider gets kind
 * unchanged, and the fragment is handed to the click handler.
 */
package binders;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import app.listeners.EntryAdapter;
import app.ui.callbacks.ItemLayoutProvider;
import app.ui.callbacks.ServerClickHandler;

/**
 * Sets up a server list: rows of VpnInfoDTO use item_server, and a click on a row's card goes to
 * ServerClickHandler. Kind 1 is the free list (handler kind 0); any other kind is the history
 * list (handler kind 1).
 */
public class ListSetup {
    public final int kind;
    public final Object fragment;

    public ListSetup(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void invoke(EntryAdapter adapter, RecyclerView recyclerView) {
        adapter.addType(VpnInfoDTO.class, new ItemLayoutProvider(kind));
        // Only kind 1 maps to handler kind 0. Kinds 0, 2 and every other kind map to 1.
        adapter.onClick(R.id.cardView, new ServerClickHandler(adapter, kind == 1 ? 0 : 1, fragment));
    }
}
