package common;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

/**
 * The fragment base under the name HistoryFragment uses.
 */
public abstract class BindingFragment<B extends ViewDataBinding> extends BaseFragment<B> {
}
