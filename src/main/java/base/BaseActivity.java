/*
 * Fixes the start order of every activity. The binding is set before initView and initData run, so
 * both can use getBinding. getLayoutId must name a data-binding layout for setContentView to
 * return a binding.
 */
package base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of every activity: sets the content view through data binding and then runs initView and
 * initData.
 */
public abstract class BaseActivity extends FragmentActivity {
    private ViewDataBinding binding;

    public ViewDataBinding getBinding() {
        return binding;
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
    }

    public void initView() {
    }

    public void initData() {
    }
}
