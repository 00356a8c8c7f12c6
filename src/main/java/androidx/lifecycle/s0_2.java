package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * TaggedSupplier under the name MainTabBinding uses: runs the action of the given tag.
 */
public final class s0_2 implements Function0<Object> {
    public final int tag;
    public final Object target;

    public s0_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new TaggedSupplier(tag, target).invoke();
    }
}
