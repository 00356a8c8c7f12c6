// Stand-in for a shrinker-made holder of kotlin.Unit.INSTANCE (no artifact has this name).
package q9;

import kotlin.Unit;

public final class t_2 {
    public static final Unit a = Unit.INSTANCE;
}
