/*
 * Two-argument callback that returns the item_server layout resource for list rows, whatever the
 * kind or row. The second argument is unboxed as a Number only for its cast check, and its value
 * is then ignored.
 */
package app.ui.callbacks;

import checks.Guards;

import com.beltenex.vpns.master.app.R;

import functions.TwoArgSuspend;

import runtime.ArityBase;

public final class ItemLayoutProvider extends ArityBase implements TwoArgSuspend {
    public final int kind;

    public ItemLayoutProvider(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                return getItemLayout(obj);
            case 1:
                ((Number) obj2).intValue();
                return getItemLayout(obj);
            case 2:
                ((Number) obj2).intValue();
                return getItemLayout(obj);
            default:
                ((Number) obj2).intValue();
                return getItemLayout(obj);
        }
    }

    /**
     * The first argument is checked by Guards.requireParameter. Every kind yields the same layout
     * id, boxed as an Integer.
     */
    public final Integer getItemLayout(Object obj) {
        Guards.requireParameter("$this$null", obj);
        switch (this.kind) {
            case 0:
                return Integer.valueOf(R.layout.item_server);
            case 1:
                return Integer.valueOf(R.layout.item_server);
            case 2:
                return Integer.valueOf(R.layout.item_server);
            default:
                return Integer.valueOf(R.layout.item_server);
        }
    }
}
