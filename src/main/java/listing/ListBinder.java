/*
 * bind passes the adapter and the recycler view, in that order, to ListSetup's invoke, and the
 * constructor passes kind and fragment through unchanged.
 */
package listing;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.EntryAdapter;
import binders.ListSetup;

/**
 * ListSetup under the names HistoryFragment uses.
 */
public final class ListBinder extends ListSetup {
    public ListBinder(int kind, Object fragment) {
        super(kind, fragment);
    }

    public void bind(EntryAdapter adapter, RecyclerView recyclerView) {
        invoke(adapter, recyclerView);
    }
}
