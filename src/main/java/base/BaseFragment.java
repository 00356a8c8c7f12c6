/*
 * Builds the binding in onCreateView and keeps it for the fragment's hooks; getBinding is null
 * before that. onViewCreated runs the hooks in a fixed order, so observers are in place before
 * initData loads data.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of every screen fragment: inflates the layout through data binding and then runs the hooks
 * in the order initView, initObserver, initData, addNativeAd.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    public B getBinding() {
        return binding;
    }

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
        initData();
        addNativeAd();
        // Applies pending bindings now, so values set in the hooks show on the first frame rather
        // than after the scheduled rebind.
        binding.executePendingBindings();
    }

    public void initView() {
    }

    public void initObserver() {
    }

    public void initData() {
    }

    public void addNativeAd() {
    }
}
