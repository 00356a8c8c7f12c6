/*
 * Each binding below implements L, F and H. The framework's setVariable, rebind pass and pending
 * check reach them only through the overrides here.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding under its shortened name, with the shortened members the bindings use:
 * J = mapBindings, K = requestRebind, p = notifyChange; L / F / H are setVariable /
 * executeBindings / hasPendingBindings.
 */
public abstract class e_2 extends ViewDataBinding {
    public e_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Maps the views with no binding component and no table of included layouts.
     */
    protected static Object[] J(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public final void K() {
        requestRebind();
    }

    public final void p() {
        notifyChange();
    }

    public abstract boolean L(int variableId, Object variable);

    public abstract void F();

    public abstract boolean H();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return L(variableId, variable);
    }

    @Override
    protected void executeBindings() {
        F();
    }

    @Override
    public boolean hasPendingBindings() {
        return H();
    }

    /**
     * Returning false means an observed field change never schedules a rebind. Bindings refresh
     * only through setVariable and requestRebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets no dirty bits itself; it only asks for a rebind pass.
        K();
    }
}
