/*
 * Launch settings, held as mutable static fields that the whole process shares. One writer fills
 * them at launch, and the ad, rating, update and grid code read them, so a change made anywhere,
 * tests included, is seen everywhere. Fields without an initializer start at Java defaults: null
 * strings, false flags and 0 numbers.
 */
package config;

/**
 * The app's settings. SplashConfigLoader fills them from the server config at launch; until then,
 * or where the config lacks them, they keep these defaults.
 */
public final class AppConfig {
    public static String oneSignalAppId;
    public static int ratingMin;
    public static boolean updateShow;
    public static String wallpapersTestDataUrl;
    public static int showRateNoAfter;
    public static int showRateAfterXDays;
    public static int showRateAfterXLaunches;

    public static String admobAppId;
    public static String bannerId;
    public static String interstitialId;
    public static String appOpenId;
    public static String nativeId;
    public static boolean admobBannerShow;
    public static boolean admobLaunchInterstitialShow;
    public static boolean admobSwipeTouchInterstitialShow;
    public static boolean admobInterstitialShow;
    public static boolean admobNativeShow;
    public static boolean admobAppOpenShow;
    public static String applovinBannerId;
    public static String applovinInterstitialId;
    public static String applovinNativeId;
    public static String applovinAppOpenId;
    public static boolean applovinBannerShow;
    public static boolean applovinInterstitialShow;
    public static boolean applovinNativeShow;
    public static boolean applovinAppOpenShow;
    /**
     * The interstitial cooldown in milliseconds. AdsTest sees it copied into
     * InterstitialAds.lastShownTime when an ad shows, and cleared to 0 once that much time has
     * passed.
     */
    public static long interstitialTimeFreq;
    /** Native ad size in the category grid and in the wallpaper grid: small, medium, large or none. */
    public static String categoriesActivityNativeSize = "none";
    public static String itemsActivityNativeSize = "none";
    public static boolean adsChangeMode;
    /**
     * Native ad rows follow every this many grid items. At 0 or less, AdSpanSizeLookup gives every
     * position one span, so there are no full-width ad rows.
     */
    public static int mainNativeInterval;
    public static int categoryNativeInterval;
    /** The screens that show a banner, such as "main,category". */
    public static String bannerLayoutsVisible;
}
