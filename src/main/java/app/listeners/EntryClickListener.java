/*
 * Click listener that EntryViewHolder attaches to a child view. It captures that view's map entry,
 * the adapter and the holder, and on a click hands them, with the clicked view, to
 * EntryViewHolder.dispatchClick.
 */
package app.listeners;

import android.view.View;

import java.util.Map;

public final class EntryClickListener implements View.OnClickListener {
    public final int index;
    public final Map.Entry entry;
    public final EntryAdapter adapter;
    public final EntryViewHolder holder;

    public EntryClickListener(Map.Entry entry, EntryAdapter adapter, EntryViewHolder holder, int index){
        this.index = index;
        this.entry = entry;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Map.Entry entry = this.entry;
        EntryViewHolder holder = this.holder;
        EntryAdapter adapter = this.adapter;
        // Both branches make the same call, so the index, 0 or 1 as the holder passes it, does not
        // change behaviour.
        switch (index) {
            case 0:
                EntryViewHolder.dispatchClick(entry, adapter, holder, view);
                break;
            default:
                EntryViewHolder.dispatchClick(entry, adapter, holder, view);
                break;
        }
    }
}
