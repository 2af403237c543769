/*
 * A fixed table of twenty drawable ids that pair with categories by position: the nth category
 * gets images[n]. Adding, removing or reordering a category in the JSON needs the same change
 * here, or names and pictures shift out of step.
 */
package data;

import com.quatatra.wallpaper.R;

/** The image of each category, in the order of the wallpapers JSON's CatList. */
public final class CategoryImages {
    public static final int[] images = {
            R.drawable.category_dragon, R.drawable.category_nature, R.drawable.category_road,
            R.drawable.category_samurai, R.drawable.category_black, R.drawable.category_craft,
            R.drawable.category_car, R.drawable.category_motorcycle, R.drawable.category_neon,
            R.drawable.category_glitter, R.drawable.category_joker, R.drawable.category_anime,
            R.drawable.category_pubg, R.drawable.category_football, R.drawable.category_squid_game,
            R.drawable.category_lion, R.drawable.category_wolf, R.drawable.category_bear,
            R.drawable.category_dog, R.drawable.category_cat
    };
}
