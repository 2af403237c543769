/*
 * Reacts to a star rating in a rating dialog. A rating at or above AppConfig.ratingMin opens the
 * app's store page, marks the prompt as done and closes the dialog. A lower nonzero rating reveals
 * a feedback field and a submit button; the submit click sends the rating and text through
 * RatingReporter, then marks the prompt done and closes the dialog. The activity, editor and
 * dialog widgets come from the caller and are held in final fields.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.wallpaper.R;
import com.safedk.android.utils.Logger;

import config.AppConfig;

public final class RatingDialogListener implements RatingBar.OnRatingBarChangeListener {

    public final Dialog         dialog;
    public final TextInputLayout inputLayout;
    public final Button          submitButton;
    public final Button          noExitButton;
    public final Button          closeButton;
    public final Activity        activity;
    public final SharedPreferences.Editor editor;

    public RatingDialogListener(Activity activity,
                                SharedPreferences.Editor editor,
                                Dialog dialog,
                                TextInputLayout inputLayout,
                                Button submitButton,
                                Button noExitButton,
                                Button closeButton) {
        this.activity   = activity;
        this.editor     = editor;
        this.dialog     = dialog;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.noExitButton = noExitButton;
        this.closeButton  = closeButton;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBarView, float rating, boolean fromUser) {
        // Example: with a ratingMin of 4, ratings 4 and 5 go to the store and ratings 1 to 3 go to
        // feedback. A rating of 0 does nothing.
        if (rating >= AppConfig.ratingMin) {
            String pkgName = activity.getPackageName();
            // The Play Store app is targeted first. Without it, startActivity throws
            // ActivityNotFoundException and the web page opens instead.
            try {
                safedkStartActivity(activity, new Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName))
                   .setPackage("com.android.vending"));
            } catch (ActivityNotFoundException e) {
                safedkStartActivity(activity, new Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
            }

            // commit writes synchronously, so the flag is saved before the dialog closes.
            if (editor != null) {
                editor.putBoolean("dontshowagain", true);
                editor.commit();
            }
            dialog.dismiss();

        } else if (rating > 0) {
            // Feedback mode: the input and submit button appear, the noExit button gets a new
            // background, and the close button is hidden.
            inputLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            noExitButton.setBackgroundResource(R.drawable.btn_no_exit_shape);
            closeButton.setVisibility(View.GONE);

            // Each rating change replaces this listener, so a submit click always uses the latest
            // rating captured here.
            submitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String feedback = "";
                    try {
                        // If inputLayout has no EditText, the exception is swallowed and feedback
                        // stays empty.
                        feedback = inputLayout.getEditText().getText().toString();
                    } catch (Exception e) { }

                    // Only whole ratings from 1 to 5 are sent, each with its own key and counter.
                    // A fractional rating such as 2.5 sends nothing, but the prompt is still
                    // marked and the dialog closed.
                    if (rating == 1.0F)
                        RatingReporter.sendRating(activity, rating, feedback, "OneStars",   RatingReporter.oneStarCount);
                    else if (rating == 2.0F)
                        RatingReporter.sendRating(activity, rating, feedback, "TwoStars",   RatingReporter.twoStarCount);
                    else if (rating == 3.0F)
                        RatingReporter.sendRating(activity, rating, feedback, "ThreeStars", RatingReporter.threeStarCount);
                    else if (rating == 4.0F)
                        RatingReporter.sendRating(activity, rating, feedback, "FourStars",  RatingReporter.fourStarCount);
                    else if (rating == 5.0F)
                        RatingReporter.sendRating(activity, rating, feedback, "FiveStars",  RatingReporter.fiveStarCount);

                    if (editor != null) {
                        editor.putBoolean("dontshowagain", true);
                        editor.commit();
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Logs a SafeDK marker line before every start. A null intent is logged and then ignored.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
