/*
 * A static table filled once, when the class loads; a lookup by tag string returns the layout's
 * resource id.
 */
package support;

import com.beltenex.vpns.master.app.R;

import java.util.HashMap;

/**
 * Maps each layout's root tag ("layout/NAME_0") to its layout id, for
 * DataBinderMapperImpl.getLayoutId.
 */
public final class LayoutTagMap {
    /**
     * Sized for the thirteen entries put below.
     */
    public static final HashMap<String, Integer> tagMap = new HashMap<>(13);

    static {
        // The NAME part of each key equals the layout's resource name: "layout/fragment_home_0"
        // maps to R.layout.fragment_home, and a tag missing here gets null from get.
        tagMap.put("layout/activity_about_0", R.layout.activity_about);
        tagMap.put("layout/activity_app_proxy_0", R.layout.activity_app_proxy);
        tagMap.put("layout/activity_main_0", R.layout.activity_main);
        tagMap.put("layout/dialog_restrict_0", R.layout.dialog_restrict);
        tagMap.put("layout/fragment_connect_0", R.layout.fragment_connect);
        tagMap.put("layout/fragment_free_0", R.layout.fragment_free);
        tagMap.put("layout/fragment_history_0", R.layout.fragment_history);
        tagMap.put("layout/fragment_home_0", R.layout.fragment_home);
        tagMap.put("layout/fragment_mine_0", R.layout.fragment_mine);
        tagMap.put("layout/fragment_server_0", R.layout.fragment_server);
        tagMap.put("layout/fragment_splash_0", R.layout.fragment_splash);
        tagMap.put("layout/item_app_proxy_0", R.layout.item_app_proxy);
        tagMap.put("layout/item_server_0", R.layout.item_server);
    }

    private LayoutTagMap() {
    }
}
