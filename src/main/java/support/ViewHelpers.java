/*
 * setupLinear gives a recycler view a default vertical LinearLayoutManager built from the view's
 * own context. setModels hands new models to the adapter already attached to the view.
 */
package support;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.EntryAdapter;

/**
 * List helpers: a vertical layout manager, and the models of the list's EntryAdapter.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void setupLinear(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * The view's adapter must already be set and must be an EntryAdapter: any other adapter makes
     * the cast throw ClassCastException, and a null adapter throws NullPointerException.
     */
    public static void setModels(RecyclerView recyclerView, List models) {
        ((EntryAdapter) recyclerView.getAdapter()).setModels(models);
    }
}
