package app.ui.callbacks;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.x_2;

/**
 * ViewPager2 的 Fragment 页面适配器。
 */
public final class HomePagerAdapter extends androidx.viewpager2.adapter.d_2 {
    /**
     * 构造函数，用于初始化适配器。
     * @param fragmentManager 管理页面 Fragment 的 FragmentManager。
     * @param lifecycle 适配器所绑定的生命周期。
     */
    public HomePagerAdapter(y0_2 fragmentManager, x_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * 获取页面总数。
     * @return 固定为 `2`。
     */
    @Override
    public final int a() {
        // The page count is fixed at two, independent of any data.
        return 2;
    }
}
