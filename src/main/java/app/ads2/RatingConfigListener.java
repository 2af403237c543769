package app.ads2;

import androidx.annotation.NonNull;

/**
 * Caches the number of entries under each star key; sendRating uses these counts to pick the next
 * "User" slot.
 */
public final class RatingConfigListener implements y6.n {

    @Override
    public void a(@NonNull y6.a_2 config) {
        RatingReporter.oneStarCount   = config.a("OneStars")  .a.b.getChildCount();
        RatingReporter.twoStarCount   = config.a("TwoStars")  .a.b.getChildCount();
        RatingReporter.threeStarCount = config.a("ThreeStars").a.b.getChildCount();
        RatingReporter.fourStarCount  = config.a("FourStars") .a.b.getChildCount();
        RatingReporter.fiveStarCount  = config.a("FiveStars") .a.b.getChildCount();
    }

    /**
     * Empty, so a failure keeps the previous counts, zero if never set.
     */
    @Override
    public void b() {
    }
}
