/*
 * Holds the per-star counters filled by RatingConfigListener and writes one user's rating,
 * feedback and device details under UsersRate/<starKey>/User<n> in the remote database.
 */
package app.ads2;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

import config.AppConfig;
import database.DatabaseReference;
import database.RemoteDatabase;

public final class RatingReporter {

    public static long oneStarCount;
    public static long twoStarCount;
    public static long threeStarCount;
    public static long fourStarCount;
    public static long fiveStarCount;

    /**
     * These finals copy AppConfig values once, when the class is first loaded, so later changes to
     * AppConfig are not seen.
     */
    public static final int  daysUntilPrompt     = AppConfig.showRateAfterXDays;
    public static final int  launchesUntilPrompt = AppConfig.showRateAfterXLaunches;
    /**
     * The root reference is also fetched at class load, so RemoteDatabase must be usable by then.
     */
    public static final DatabaseReference rootReference = RemoteDatabase.getInstance().getRootReference();

    public static void sendRating(Activity activity,
                                  float ratingValue,
                                  String feedback,
                                  String starKey,
                                  long   frequencyIndex) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The entry index is the stored count plus one. For example, four existing FiveStars
            // children give User5, and a count of 0 gives User1.
            DatabaseReference userRef = rootReference.child("UsersRate")
                     .child(starKey)
                     .child("User" + (frequencyIndex + 1L));
            userRef.child("Rating")      .setValue(ratingValue);
            userRef.child("Feedback")    .setValue(feedback);
            userRef.child("OsApiLevel")  .setValue(Build.VERSION.SDK_INT);
            userRef.child("Device")      .setValue(Build.DEVICE);
            // The resolution is stored as text, for example "1080 * 2340".
            userRef.child("ScreenResolution")
                         .setValue(metrics.widthPixels + " * " + metrics.heightPixels);

        } catch (Exception e) { }
    }
}
