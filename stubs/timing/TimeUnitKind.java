// Stand-in for the time-unit enum of the Kotlin standard library's duration helpers, as the
// minified code names it (no artifact has this name). Each unit carries its java.util.concurrent
// TimeUnit.
package timing;

import java.util.concurrent.TimeUnit;

public enum TimeUnitKind {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS);

    public final TimeUnit timeUnit;

    TimeUnitKind(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
