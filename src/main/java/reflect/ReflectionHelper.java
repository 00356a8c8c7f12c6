/*
 * Wraps one Kotlin runtime call: the Java class goes in unchanged and its KClass comes back.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class reference of a Java class (Reflection.getOrCreateKotlinClass).
 */
public final class ReflectionHelper {
    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
