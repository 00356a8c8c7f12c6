/*
 * Table from ConnectState ordinal to the branch HomeFragmentAction switches on: ordinals 2, 3 and
 * 1 give branches 1, 2 and 3, and every other ordinal stays 0, the no-op default.
 */
package app.ui.callbacks;

import state.ConnectState;

/**
 * 把 `ConnectionState` 的序号映射为 `HomeFragmentAction` 中使用的分支编号。
 */
public abstract class ConnectionStateSwitchMap {
    public static final int[] CASES;

    static {
        int[] cases = new int[ConnectState.values().length];
        try {
            cases[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 3;
        } catch (NoSuchFieldError e) {}
        CASES = cases;
    }
}
