/*
 * Works like Kotlin's default-argument bridge: each set mask bit replaces the passed value before
 * the real search runs.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's indexOf with default arguments: mask bit 2 defaults startIndex to 0, bit 4 ignoreCase to false.
 */
public final class StringSearch {
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Example: mask 6 sets both bits, so the search starts at 0 and is case-sensitive,
        // whatever values were passed.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
