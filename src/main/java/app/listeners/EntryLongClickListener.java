/*
 * Long-click counterpart of EntryClickListener. It captures a child view's entry, the adapter and
 * the holder, and on a long click passes them, with the view, to
 * EntryViewHolder.dispatchLongClick.
 */
package app.listeners;

import android.view.View;

import java.util.Map;

public final class EntryLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final Map.Entry entry;
    public final EntryAdapter adapter;
    public final EntryViewHolder holder;

    public EntryLongClickListener(Map.Entry entry, EntryAdapter adapter, EntryViewHolder holder, int index){
        this.index = index;
        this.entry = entry;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int index = this.index;
        Map.Entry entry = this.entry;
        EntryViewHolder holder = this.holder;
        EntryAdapter adapter = this.adapter;
        // Both branches are identical, so the index does not affect what runs.
        switch(index) {
            case 0:
                EntryViewHolder.dispatchLongClick(entry, adapter, holder, view);
                break;
            default:
                EntryViewHolder.dispatchLongClick(entry, adapter, holder, view);
                break;
        }
        // Returning true marks the long click as consumed, even when dispatch found no handler to
        // call.
        return true;
    }
}
