package androidx.lifecycle;

import kotlin.Lazy;

/**
 * Kotlin's Lazy under its shortened name (the type of the view-model lazies).
 */
public interface z0_2 extends Lazy<Object> {
}
