/*
 * Used as the pull-to-refresh listener, it sends a RefreshPingEvent to the fragment's server view
 * model on every pull. The refresh layout passed in is left untouched here.
 */
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.callbacks.FreeServerFragment;
import event.RefreshPingEvent;

/**
 * Pull to refresh on the free server list: asks the server view model to ping the servers again.
 */
public final class RefreshHandler implements OnRefreshListener {
    public final FreeServerFragment fragment;

    public RefreshHandler(FreeServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull builds a new event object; the fragment's server view model must already exist
        // when the user pulls.
        fragment.getServerViewModel().onEvent(new RefreshPingEvent());
    }
}
