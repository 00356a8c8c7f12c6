/*
 * Turns a row click into a Kotlin one-argument function. It captures the entry, adapter and holder
 * when it is built. When it is invoked with the clicked view, it forwards all four to
 * EntryViewHolder.dispatchClick.
 */
package actions;

import android.view.View;

import java.util.Map;

import app.listeners.EntryAdapter;
import app.listeners.EntryViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row view's click, passed on to EntryViewHolder.dispatchClick.
 */
public final class ClickAction implements Function1<View, Unit> {
    public final Map.Entry entry;
    public final EntryAdapter adapter;
    public final EntryViewHolder holder;

    public ClickAction(Map.Entry entry, EntryAdapter adapter, EntryViewHolder holder, int kind) {
        this.entry = entry;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        EntryViewHolder.dispatchClick(entry, adapter, holder, view);
        // Unit is returned only to satisfy Function1<View, Unit>.
        return Unit.INSTANCE;
    }
}
