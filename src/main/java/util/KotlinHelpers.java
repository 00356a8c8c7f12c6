package util;

import checks.Guards;

/**
 * checks.Guards under the name these callers import.
 */
public final class KotlinHelpers extends Guards {
}
