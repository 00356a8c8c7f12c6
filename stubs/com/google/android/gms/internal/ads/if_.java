// Stand-in for the mobile ads SDK's internal static flags (minified class `if`, renamed `if_`
// because `if` is a keyword). Both flags keep their declared default, false.
package com.google.android.gms.internal.ads;

public final class if_ {
    public static final je.Flag a = new je.Flag(Boolean.FALSE);
    public static final je.Flag b = new je.Flag(Boolean.FALSE);
}
