/*
 * Each static method forwards its arguments unchanged, in the same order, to the matching
 * KotlinIntrinsics check. Behavior on null is whatever that check does.
 */
package checks;

import nullcheck.KotlinIntrinsics;

/**
 * nullcheck.KotlinIntrinsics under the names these callers use.
 */
public class Guards extends KotlinIntrinsics {
    public static void requireNonNull(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }

    public static void requireExpression(String expression, Object value) {
        KotlinIntrinsics.checkNotNullExpressionValue(expression, value);
    }

    public static void requireParameter(String name, Object value) {
        KotlinIntrinsics.checkNotNullParameter(name, value);
    }
}
