// Stand-in for the mobile ads SDK's AdSize; STANDARD is AdSize.BANNER (320x50 dp). The stand-in
// banner draws nothing, so no dimensions are kept.
package adsdk;

public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize();
}
