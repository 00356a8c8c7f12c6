// Stand-in for the mobile ads SDK's RequestConfiguration (minified name `p`): a is
// tagForChildDirectedTreatment, b is tagForUnderAgeOfConsent; -1 means unspecified.
package h5;

public final class p_2 {
    public int a = -1;
    public int b = -1;
}
