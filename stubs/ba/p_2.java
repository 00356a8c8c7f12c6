// Stand-in for the shrunk name of kotlin.jvm.functions.Function2 (no artifact has this name).
package ba;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
