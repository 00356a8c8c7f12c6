// Stand-in for a shrinker-merged helper (no artifact has this name): K = kotlin.LazyKt.lazy(mode, init),
// the mode passed as its ordinal + 1 (1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE).
package com.bumptech.glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    public static lazyvalue.LazyValue K(int mode, Function0 initializer) {
        return new LazyRef(LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer));
    }

    /** A kotlin.Lazy seen as the app's LazyValue. */
    static final class LazyRef implements lazyvalue.LazyValue, androidx.lifecycle.z0_2 {
        final Lazy lazy;

        LazyRef(Lazy lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
