/*
 * setupRecycler only forwards the same RecyclerView to support.ViewHelpers.setupLinear.
 */
package core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * support.ViewHelpers.setupLinear under the name HistoryFragment uses.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void setupRecycler(RecyclerView recyclerView) {
        support.ViewHelpers.setupLinear(recyclerView);
    }
}
