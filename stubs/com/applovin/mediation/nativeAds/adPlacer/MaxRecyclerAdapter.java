package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Function;

/**
 * Stand-in for AppLovin MAX: no ad server is reached here. Wraps the app's adapter: it shows every wrapped item and one ad row, a plain view, at each
 * repeating interval (after every interval - 1 items). The AdMob list adapter stand-in places its
 * rows the same way.
 */
public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_ROW = -1000;
    private final RecyclerView.Adapter wrapped;
    private final int repeatingInterval;
    private final Function<ViewGroup, View> adRow;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();

    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter adapter, Activity activity) {
        // Ad rows are empty plain views here, placed whether or not any ad loaded, unlike MAX,
        // which fills them with native ads.
        this(adapter, settings.repeatingInterval, parent -> new View(parent.getContext()));
    }

    protected MaxRecyclerAdapter(RecyclerView.Adapter adapter, int repeatingInterval, Function<ViewGroup, View> adRow) {
        this.wrapped = adapter;
        this.repeatingInterval = repeatingInterval;
        this.adRow = adRow;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public MaxAdPlacer getAdPlacer() {
        return adPlacer;
    }

    /**
     * Does nothing here; MAX starts loading the native ads.
     */
    public void loadAds() {
    }

    private boolean isAd(int position) {
        return repeatingInterval > 1 && (position + 1) % repeatingInterval == 0;
    }

    private int itemPosition(int position) {
        return repeatingInterval > 1 ? position - (position + 1) / repeatingInterval : position;
    }

    @Override
    public int getItemCount() {
        int items = wrapped.getItemCount();
        return repeatingInterval > 1 ? items + items / (repeatingInterval - 1) : items;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_ROW : wrapped.getItemViewType(itemPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_ROW) return wrapped.onCreateViewHolder(parent, viewType);
        return new RecyclerView.ViewHolder(adRow.apply(parent)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) wrapped.onBindViewHolder(holder, itemPosition(position));
    }
}
