/*
 * Dispatches on kind inside invoke and casts target to suit that kind. Every kind other than 4
 * takes the list branch, so a kind paired with the wrong target fails with ClassCastException.
 */
package app.ui.callbacks;

import android.app.Activity;

import binding.FragmentHistoryBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import support.ViewHelpers;

/**
 * One-argument lambdas of the app. Kind 4: the back button of an activity (target) presses back.
 * Kind 5: a history list (the argument) goes into the history fragment's (target) list.
 */
public final class UiAction implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public UiAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            ((Activity) target).onBackPressed();
        } else {
            // The given list replaces the recycler's models through ViewHelpers.
            ViewHelpers.setModels(((FragmentHistoryBinding) ((HistoryFragment) target).getBinding()).recycler, (List) value);
        }
        return Unit.INSTANCE;
    }
}
