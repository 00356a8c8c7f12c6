/*
 * Each method swaps its two arguments into the order that kotlin.jvm.internal.Intrinsics expects,
 * then returns or throws just as that call does. A failed check throws a NullPointerException, and
 * the named forms put the parameter or expression name in its message.
 */
package nullcheck;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check and equality intrinsics, with the name argument first as the callers write it.
 */
public class KotlinIntrinsics {
    /**
     * Equality that accepts null: two nulls are equal, one null is unequal, otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Makes the same call as checkNotNullExpressionValue; both names lead to one check.
     */
    public static void checkExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Makes the same call as checkNotNullParameter; both names lead to one check.
     */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
