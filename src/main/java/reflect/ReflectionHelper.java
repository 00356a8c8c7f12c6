package reflect;

/**
 * runtime.ClassRefs under the name these callers import.
 */
public final class ReflectionHelper extends runtime.ClassRefs {
}
