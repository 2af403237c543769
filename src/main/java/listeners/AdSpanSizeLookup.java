/*
 * Span lookup for grids that hold native ad rows, built from an ad interval and the grid's column
 * count. MainMenu's constructor takes the main interval and two columns, and subclasses pass their
 * own values through the protected constructor.
 */
package listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quatatra.wallpaper.activity.MainMenu;

import config.AppConfig;

/**
 * Gives each native ad row of a grid the whole width: the ad follows every interval items, so it
 * stands at every (interval + 1)th position.
 */
public class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int interval;
    public final int spanCount;

    public AdSpanSizeLookup(MainMenu activity) {
        this(AppConfig.mainNativeInterval, 2);
    }

    protected AdSpanSizeLookup(int interval, int spanCount) {
        this.interval = interval;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // With interval 4, positions 4, 9 and 14 get every span, because (4+1)%5 == 0. An interval
        // of 0 or less gives every position one span.
        return interval > 0 && (position + 1) % (interval + 1) == 0 ? spanCount : 1;
    }
}
