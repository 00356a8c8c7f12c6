/*
 * Maps the app's thirteen data-binding layouts to their generated binding classes. A static table
 * turns each layout resource id into a case number. getDataBinder checks that the root view's tag
 * is "layout/<name>_0" before constructing the matching binding. The other overrides name two
 * library mappers to consult as well, resolve tags through LayoutTagMap, and give the names of
 * three BR ids.
 */
package com.beltenex.vpns.master.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import binding.ActivityAboutBinding;
import binding.ActivityAppProxyBinding;
import binding.ActivityMainBinding;
import binding.DialogRestrictBinding;
import binding.FragmentConnectBinding;
import binding.FragmentFreeBinding;
import binding.FragmentHistoryBinding;
import binding.HomeBinding;
import binding.SettingsBinding;
import binding.MainTabBinding;
import binding.LottieBinding;
import binding.RootBinding;
import binding.ServerItemBinding;

import java.util.ArrayList;
import java.util.List;

import support.LayoutTagMap;

import databinding.FragmentConnectBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 13 matches the number of entries. get returns 0 for any id not in the table, and
     * getDataBinder treats that as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(13);
        layoutIdMap = sparseIntArray;
        // The values are the case numbers used in getDataBinder(), so a layout added here needs a matching
        // case there.
        sparseIntArray.put(R.layout.activity_about, 1);
        layoutIdMap.put(R.layout.activity_app_proxy, 2);
        layoutIdMap.put(R.layout.activity_main, 3);
        layoutIdMap.put(R.layout.dialog_restrict, 4);
        layoutIdMap.put(R.layout.fragment_connect, 5);
        layoutIdMap.put(R.layout.fragment_free, 6);
        layoutIdMap.put(R.layout.fragment_history, 7);
        layoutIdMap.put(R.layout.fragment_home, 8);
        layoutIdMap.put(R.layout.fragment_mine, 9);
        layoutIdMap.put(R.layout.fragment_server, 10);
        layoutIdMap.put(R.layout.fragment_splash, 11);
        layoutIdMap.put(R.layout.item_app_proxy, 12);
        layoutIdMap.put(R.layout.item_server, 13);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // The data binding framework also consults these two mappers, for layouts of the base
        // adapters library and of the BRV library.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // Example: R.layout.fragment_connect gives 5, the tag must then equal
        // "layout/fragment_connect_0", and a FragmentConnectBindingImpl is returned. An unknown
        // layout gives 0 and returns null.
        int i2 = layoutIdMap.get(i);
        if (i2 <= 0) {
            return null;
        }
        // A known layout whose root view has no tag fails here, before any case is tried.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i2) {
            case 1:
                // A tag that does not match throws instead of returning null, with the received
                // tag in the message. Only the "_0" variant of each layout is accepted.
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_app_proxy_0".equals(tag)) {
                    return new ActivityAppProxyBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_app_proxy is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_restrict_0".equals(tag)) {
                    return new DialogRestrictBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_restrict is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_connect_0".equals(tag)) {
                    return new FragmentConnectBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_free_0".equals(tag)) {
                    return new FragmentFreeBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_free is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_history_0".equals(tag)) {
                    return new FragmentHistoryBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new SettingsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_server_0".equals(tag)) {
                    return new MainTabBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new LottieBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            case 12:
                if ("layout/item_app_proxy_0".equals(tag)) {
                    return new RootBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_app_proxy is invalid. Received: " + tag);
            case 13:
                if ("layout/item_server_0".equals(tag)) {
                    return new ServerItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
            // Reached only if the table holds a value outside 1 to 13.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // This overload returns null for every input, including an empty array. It only throws
        // when the layout is in the table and the first view has no tag.
        if (viewArr.length != 0 && layoutIdMap.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null tag, or one LayoutTagMap does not know, gives 0.
        if (str == null || (num = (Integer) LayoutTagMap.tagMap.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        // The variable names of the BR ids the bindings use.
        switch (i) {
            // Ids 0 to 2 map to these variable names; any other id gives null.
            case 0:
                return "_all";
            case 1:
                return "viewModel";
            case 2:
                return "vpnInfo";
            default:
                return null;
        }
    }
}
