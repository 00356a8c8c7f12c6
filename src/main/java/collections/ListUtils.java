package collections;

/**
 * collect.ListUtils under the name this caller imports.
 */
public class ListUtils extends collect.ListUtils {
}
