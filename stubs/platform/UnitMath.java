// Stand-in for the Kotlin standard library's time-unit conversion helper, as the minified code
// names it (no artifact has this name).
package platform;

import timing.TimeUnitKind;

public final class UnitMath {
    /** value in sourceUnit, converted to targetUnit (rounded down, saturating like TimeUnit). */
    public static long convert(long value, TimeUnitKind sourceUnit, TimeUnitKind targetUnit) {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }
}
