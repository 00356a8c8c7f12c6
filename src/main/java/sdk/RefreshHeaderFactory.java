/*
 * SmartRefreshLayout asks this creator for a header whenever a layout has none of its own. The int
 * passed to the constructor plays no part in the header that is built.
 */
package sdk;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

/**
 * The default pull-to-refresh header of every SmartRefreshLayout: a progress spinner.
 */
public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {
    public RefreshHeaderFactory(int kind) {
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Each call builds a new header around a plain ProgressBar, so every layout gets its own
        // spinner view and none is shared.
        return new RefreshHeaderWrapper(new ProgressBar(context));
    }
}
