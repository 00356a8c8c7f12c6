// Stand-in for the mobile ads SDK's AdSize; STANDARD is AdSize.BANNER (320x50 dp).
package adsdk;

public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
