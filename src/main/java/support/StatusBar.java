/*
 * Both helpers act at once and change the given activity or view in place. makeTransparent keeps
 * any system-UI flags already set and adds two, so the content lays out behind the status bar.
 * addHeightToTopMargin can then push a view down, clear of that bar.
 */
package support;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Status-bar helpers: makeTransparent draws the activity under a transparent status bar,
 * addHeightToTopMargin moves a view down by the status-bar height.
 */
public final class StatusBar {
    public static void makeTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // OR-ing keeps the flags already set. LAYOUT_FULLSCREEN lets the layout extend under the
        // status bar, and LAYOUT_STABLE keeps the insets steady as the bars show and hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // With a transparent colour, the content drawn under the bar shows through it.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void addHeightToTopMargin(View view) {
        Resources resources = view.getResources();
        // The height is the platform's own status_bar_height dimension; if no id is found, the
        // height is 0 and the margin stays as it was.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // This adds rather than sets, so each call pushes the view down again: two calls with
            // a 24px bar add 48px. A view whose layout params are not margin params is left
            // unchanged.
            margins.topMargin += height;
            view.setLayoutParams(margins);
        }
    }
}
