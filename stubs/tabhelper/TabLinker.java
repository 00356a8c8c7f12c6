// Stand-in for the ViewPager2 delegate of the tab layout library (not served): keeps a
// DslTabLayout and a ViewPager2 on the same page. forceSmoothScroll null means smooth scrolling
// only to a neighbouring page.
package tabhelper;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public final class TabLinker {
    public TabLinker(ViewPager2 viewPager, DslTabLayout tabLayout, Boolean forceSmoothScroll) {
        tabLayout.addOnTabSelectedListener(index -> {
            boolean smooth = forceSmoothScroll != null ? forceSmoothScroll : Math.abs(index - viewPager.getCurrentItem()) <= 1;
            viewPager.setCurrentItem(index, smooth);
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position);
            }
        });
        tabLayout.setCurrentItem(viewPager.getCurrentItem());
    }
}
