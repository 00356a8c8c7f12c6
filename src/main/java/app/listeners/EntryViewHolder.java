/*
 * List item holder that, when built, attaches listeners to child views of its item view, using the
 * adapter's maps keyed by view id. Each click map value is a ValuePair of handler and flag. The
 * flag picks a plain EntryClickListener or a DebouncedClickListener timed by the adapter's
 * debounceInterval. Long-click map values are the handlers themselves. The static dispatch methods
 * resolve the handler and call it with the holder and the clicked view's id. One constructor takes
 * a plain view and the other takes a data binding, whose root it uses and which it keeps.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import actions.ClickAction;

import clicks.DebouncedClickListener;

import functions.TwoArgSuspend;

import intrinsics.KotlinIntrinsics;

import java.util.Map;
import java.util.Set;

import recycler.BaseViewHolder;

import values.SharedDefaults;
import values.ValuePair;

public final class EntryViewHolder extends BaseViewHolder {
    public final EntryAdapter adapter;
    public Object tag;
    /**
     * Set only by the data binding constructor; it stays null for plain-view holders.
     */
    public androidx.databinding.ViewDataBinding binding;
    public final Context context;


    //constructor when using layouts entirely
    public EntryViewHolder(EntryAdapter adapter, View view) {
        super(view);
        KotlinIntrinsics.checkNotNullParameter("this$0", adapter);
        this.adapter = adapter;
        Context context = this.adapter.context;
        // The adapter must already have a context, or construction fails here.
        KotlinIntrinsics.checkNotNull(context);
        this.context = context;

        // Keys are view ids, and any id with no matching child in this layout is skipped.
        for(Map.Entry entry : (Set<Map.Entry>) this.adapter.clickListeners.entrySet()) {
            View child = itemView.findViewById(((Number)entry.getKey()).intValue());
            if(child == null) continue;
            // The pair's second value must be a non-null Boolean. True attaches the listener
            // directly, and false routes clicks through the debouncer.
            if ((Boolean)((ValuePair)entry.getValue()).second){
                child.setOnClickListener(new EntryClickListener(entry, adapter, this, 1));
            } else {
                adapter = this.adapter;
                long delay = adapter.debounceInterval;
                // The debouncer wraps a ClickAction that carries the same entry, adapter and
                // holder.
                ClickAction action = new ClickAction(entry, adapter, this, 2);
                child.setOnClickListener(new DebouncedClickListener(delay, action));
            }
        }

        for(Map.Entry entry : (Set<Map.Entry>) this.adapter.longClickListeners.entrySet()) {
            View child = itemView.findViewById(((Number)entry.getKey()).intValue());
            if(child == null) continue;
            // Every found child gets a long-click listener that always consumes the event.
            child.setOnLongClickListener(new EntryLongClickListener(entry, adapter, this, 1));
        }
    }

    public static void dispatchClick(final Map.Entry entry, final EntryAdapter adapter, final EntryViewHolder holder, final View v) {
        KotlinIntrinsics.checkNotNullParameter("$clickListener", entry);
        KotlinIntrinsics.checkNotNullParameter("this$0", adapter);
        KotlinIntrinsics.checkNotNullParameter("this$1", holder);
        // A pair whose first value is null falls back to the adapter's defaultListener. If both
        // are null, the click does nothing.
        final TwoArgSuspend listener = (TwoArgSuspend) ((ValuePair) entry.getValue()).first;
        final TwoArgSuspend any = (listener == null) ? adapter.defaultListener : listener;
        if (any != null) {
            // The id passed is the clicked view's own, which equals the entry key because the
            // listener was attached to the view found by that key.
            any.invoke(holder, v.getId());
        }
    }

    public static void dispatchLongClick(final Map.Entry entry, final EntryAdapter adapter, final EntryViewHolder holder, final View v) {
        KotlinIntrinsics.checkNotNullParameter("$longClickListener", entry);
        KotlinIntrinsics.checkNotNullParameter("this$0", adapter);
        KotlinIntrinsics.checkNotNullParameter("this$1", holder);
        // Long-click values are the handlers themselves, not ValuePairs.
        TwoArgSuspend twoArgAny = (TwoArgSuspend) entry.getValue();
        if (twoArgAny == null) {
            // the shared defaults provide no long-click fallback
            SharedDefaults defaults = EntryAdapter.defaults;
            twoArgAny = null;
        }
        // With no handler, nothing runs, yet the long click is still reported as consumed.
        if (twoArgAny != null) {
            twoArgAny.invoke(holder, v.getId());
        }
    }

    //constructor when using data binding layouts
    public EntryViewHolder(EntryAdapter adapter, androidx.databinding.ViewDataBinding binding) {
        // The binding's root becomes the item view, so the id lookups below search the bound
        // layout.
        super(binding.getRoot());
        KotlinIntrinsics.checkNotNullParameter("this$0", adapter);
        this.adapter = adapter;
        Context context = this.adapter.context;
        KotlinIntrinsics.checkNotNull(context);
        this.context = context;

        for(Map.Entry entry : (Set<Map.Entry>) this.adapter.clickListeners.entrySet()) {
            View child = itemView.findViewById(((Number)entry.getKey()).intValue());
            if(child == null) continue;
            if ((Boolean)((ValuePair)entry.getValue()).second){
                child.setOnClickListener(new EntryClickListener(entry, adapter,this,0));
            } else {
                adapter = this.adapter;
                long delay = adapter.debounceInterval;
                ClickAction action = new ClickAction(entry, adapter, this, 2);
                child.setOnClickListener(new DebouncedClickListener(delay, action));
            }
        }

        for(Map.Entry entry : (Set<Map.Entry>) this.adapter.longClickListeners.entrySet()) {
            View child = itemView.findViewById(((Number)entry.getKey()).intValue());
            if(child == null) continue;
            child.setOnLongClickListener(new EntryLongClickListener(entry, adapter,this,0));
        }

        // Stored after wiring, so binding is still null while the listeners are attached.
        this.binding = binding;
    }

}
