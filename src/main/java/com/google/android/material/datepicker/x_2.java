package com.google.android.material.datepicker;

import android.view.View;

import callback.ClickHandler;

/**
 * The bindings' click listener: a click on the view is handed to the binding with its source id.
 */
public final class x_2 implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;

    public x_2(ClickHandler listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId);
    }
}
