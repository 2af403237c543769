/*
 * Uses the category interval with three columns: with interval 6, positions 6, 13 and 20 span all
 * three.
 */
package listeners;

import com.quatatra.wallpaper.activity.CategoryItems;

import config.AppConfig;

/** The wallpaper grid's span lookup: native ad rows take all three columns. */
public final class CategorySpanSizeLookup extends AdSpanSizeLookup {
    public CategorySpanSizeLookup(CategoryItems activity) {
        super(AppConfig.categoryNativeInterval, 3);
    }
}
