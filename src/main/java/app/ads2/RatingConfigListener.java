/*
 * Copies the child count under each of the five star keys of a rating snapshot into
 * RatingReporter's static counters, which sendRating uses to number the next entry. Cancellation
 * leaves the counters as they were, which is zero if they were never set.
 */
package app.ads2;

import androidx.annotation.NonNull;

import database.DataSnapshot;
import database.ValueListener;

public final class RatingConfigListener implements ValueListener {

    @Override
    public void onDataChange(@NonNull DataSnapshot config) {
        RatingReporter.oneStarCount   = config.child("OneStars")  .getChildCount();
        RatingReporter.twoStarCount   = config.child("TwoStars")  .getChildCount();
        RatingReporter.threeStarCount = config.child("ThreeStars").getChildCount();
        RatingReporter.fourStarCount  = config.child("FourStars") .getChildCount();
        RatingReporter.fiveStarCount  = config.child("FiveStars") .getChildCount();
    }

    @Override
    public void onCancelled() {
    }
}
