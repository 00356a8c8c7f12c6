/*
 * LIST is one shared, read-only empty list, created when the class loads.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list.
 */
public final class EmptyValues {
    public static final List LIST = CollectionsKt.emptyList();
}
