// Stand-in for a string-concatenation helper the minifier split out (no artifact has this name).
package text;

public final class IntConcat {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
