/*
 * One instance serves one clickable view. It stores the handler and a fixed sourceId, and on each
 * click it calls handleClick with that id, ignoring the View argument.
 */
package callback;

import android.view.View;

/**
 * The bindings' click listener: a click on the view is handed to the binding with its source id.
 */
public final class OnClickListener implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;

    public OnClickListener(ClickHandler listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId);
    }
}
