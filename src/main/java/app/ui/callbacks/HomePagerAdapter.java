package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 的 Fragment 页面适配器。
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * 构造函数，用于初始化适配器。
     * @param fragmentManager 管理页面 Fragment 的 FragmentManager。
     * @param lifecycle 适配器所绑定的生命周期。
     */
    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * 获取页面总数。
     * @return 固定为 `2`。
     */
    @Override
    public final int getItemCount() {
        // The page count is fixed at two, independent of any data.
        return 2;
    }

    /**
     * Page 0 lists the free servers, page 1 the history.
     */
    @Override
    public final Fragment createFragment(int position) {
        return position == 0 ? new FreeServerFragment() : new HistoryFragment();
    }
}
