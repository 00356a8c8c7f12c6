package app.ad;

import java.util.ArrayList;

/**
 * Static ad unit id lists. An index past the end of a list ends that kind's fallback chain.
 */
public abstract class AdIdCache {

    // Ad unit ids of each kind, tried in list order until one loads
    public static final ArrayList<String> interstitialIds = new ArrayList();//插屏列表
    public static final ArrayList<String> nativeIds = new ArrayList();//首页原生列表
    public static final ArrayList<String> reportNativeIds = new ArrayList();//报告页原生列表
    public static final ArrayList<String> bannerIds = new ArrayList();//banner广告列表
    public static final ArrayList<String> openIds = new ArrayList();//开屏广告列表
    public static String cacheTag = "";
    public static String logTag = "";
    public static String adTag = "";
    public static String appTag = "";
}
