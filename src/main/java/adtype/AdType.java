/*
 * Five ad slot kinds; each constant names one slot.
 */
package adtype;

/**
 * Kinds of ad slot, the keys of AdManager's ad cache.
 */
public enum AdType {
    OPEN,
    INT,
    NATIVE,
    REPORT_NATIVE,
    BANNER
}
