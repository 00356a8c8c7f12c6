/*
 * Holds the views of a tab screen (the banner container, image, tab layout, title and view pager)
 * along with the ServerFragmentRef that MainTabBinding assigns in L and reads when its image is
 * tapped.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import app.ui.callbacks.ServerFragmentRef;

public abstract class TabBaseBinding extends e_2 {
    public final FrameLayout banner;
    public final ImageView imageView;
    /**
     * Stays null until L receives variable id 1; taps are ignored while it is null.
     */
    public ServerFragmentRef mViewModel;
    public final DslTabLayout tabLayout;
    public final TextView textTitle;
    public final ViewPager2 viewPager;

    public TabBaseBinding(View _root, FrameLayout banner, ImageView imageView, DslTabLayout tabLayout, TextView textTitle, ViewPager2 viewPager) {
        super(null, _root, 0);
        this.banner = banner;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
        this.viewPager = viewPager;
    }
}
