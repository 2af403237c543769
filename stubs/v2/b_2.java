package v2;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

/**
 * Stand-in for the AdMob native-ads list adapter: it wraps the app's adapter and places one row of
 * the app's native-ad layout after every {@code c} items, as the MAX adapter stand-in does.
 */
public final class b_2 extends MaxRecyclerAdapter {
    public b_2(b_3 builder) {
        super(builder.b, builder.c + 1,
                parent -> LayoutInflater.from(parent.getContext()).inflate(builder.f, parent, false));
    }

    /** The builder: a ad unit id, b wrapped adapter, c interval, d, e size, f ad layout, g ad container id. */
    public static final class b_3 {
        public String a;
        public RecyclerView.Adapter b;
        public int c;
        public boolean d;
        public int e;
        public int f;
        public int g;
    }
}
