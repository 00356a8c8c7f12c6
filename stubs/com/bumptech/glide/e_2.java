// Stand-in for a shrinker-merged helper class (no artifact has this name):
// v = fragment-ktx createViewModelLazy(fragment, class, store, extras, factory);
// k = the ViewModelStoreOwner held by a lazy;
// B / p0 = a duration in nanoseconds from nanoseconds / from a value in the given unit.
package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.z0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import platform.UnitMath;

import timing.TimeUnitKind;

public final class e_2 {
    public static z0_2 v(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new d_2.LazyRef(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    public static f1_2 k(Lazy lazy) {
        return (f1_2) lazy.getValue();
    }

    public static long B(long nanos) {
        return nanos;
    }

    public static long p0(int value, TimeUnitKind unit) {
        return UnitMath.convert(value, unit, TimeUnitKind.NANOSECONDS);
    }
}
