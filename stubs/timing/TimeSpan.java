// Stand-in for the duration helpers of the Kotlin standard library, as the minified code names them
// (no artifact has this name). A duration here is a plain count of nanoseconds.
package timing;

public final class TimeSpan {
    /** Set once the class is loaded; read by callers only to load it. */
    public static final int loadedFlag = 1;

    /** The whole duration in the given unit, rounded down. */
    public static long inUnit(long durationNanos, TimeUnitKind unit) {
        return unit.timeUnit.convert(durationNanos, java.util.concurrent.TimeUnit.NANOSECONDS);
    }

    /** The minutes of the hour, 0 to 59. */
    public static int minutesPart(long durationNanos) {
        return (int) (inUnit(durationNanos, TimeUnitKind.MINUTES) % 60);
    }

    /** The seconds of the minute, 0 to 59. */
    public static int secondsPart(long durationNanos) {
        return (int) (inUnit(durationNanos, TimeUnitKind.SECONDS) % 60);
    }

    /** The nanoseconds of the second. */
    public static int nanosPart(long durationNanos) {
        return (int) (durationNanos % 1_000_000_000L);
    }
}
