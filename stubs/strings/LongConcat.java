// Stand-in for a string-concatenation helper the minifier split out (no artifact has this name).
package strings;

public final class LongConcat {
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
