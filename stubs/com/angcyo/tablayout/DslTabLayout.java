// Stand-in for DslTabLayout of the tab layout library of this package (not served): a horizontal strip whose
// child views are the tabs. Clicking a tab selects it (View.setSelected) and tells the listeners.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DslTabLayout extends LinearLayout {

    /** Told the index of each newly selected tab. */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int currentItem = -1;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v)));
        if (getChildCount() == 1) {
            setCurrentItem(0);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Selects the tab at index; selecting the current tab again does nothing. */
    public void setCurrentItem(int index) {
        if (index == currentItem || index < 0 || index >= getChildCount()) {
            return;
        }
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(index);
        }
    }
}
