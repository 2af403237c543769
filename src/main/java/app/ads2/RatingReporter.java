package app.ads2;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

import config.AppConfig;

/**
 * Writes one rating record per submission under "UsersRate", then the star key.
 */
public final class RatingReporter {

    public static long oneStarCount;
    public static long twoStarCount;
    public static long threeStarCount;
    public static long fourStarCount;
    public static long fiveStarCount;

    public static final int  daysUntilPrompt     = AppConfig.showRateAfterXDays;
    public static final int  launchesUntilPrompt = AppConfig.showRateAfterXLaunches;
    public static final y6.e analytics = y6.g.a().b();

    public static void sendRating(Activity activity,
                                  float ratingValue,
                                  String feedback,
                                  String starKey,
                                  long   frequencyIndex) {
        // Any failure, including a missing window, drops the report without notice.
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The slot is one past the cached count: a count of 3 writes under "User4".
            y6.e userRef = analytics.b("UsersRate")
                     .b(starKey)
                     .b("User" + (frequencyIndex + 1L));
            userRef.b("Rating")      .d(ratingValue);
            userRef.b("Feedback")    .d(feedback);
            userRef.b("OsApiLevel")  .d(Build.VERSION.SDK_INT);
            userRef.b("Device")      .d(Build.DEVICE);
            // Stored as text, for example "1080 * 2340".
            userRef.b("ScreenResolution")
                         .d(metrics.widthPixels + " * " + metrics.heightPixels);

        } catch (Exception e) { }
    }
}
