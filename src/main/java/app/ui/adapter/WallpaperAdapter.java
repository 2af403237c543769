/*
 * Shows wallpaper images in a RecyclerView, loading each item's imageUrl with Glide, and reports
 * clicks to a listener as a wallpaper index. When AppConfig.itemsActivityNativeSize is not "none"
 * and either native-show flag is on, the click position is reduced by the inserted rows before it,
 * using AppConfig.categoryNativeInterval. Unlike CategoryAdapter, it writes no preferences.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.quatatra.wallpaper.R;

import java.util.ArrayList;

import app.ads2.InterstitialAds;

import config.AppConfig;

import model.WallpaperItem;

public final class WallpaperAdapter extends RecyclerView.Adapter {
	public ArrayList<WallpaperItem> wallpapers;
	public OnPositionSelectedListener listener;
	public int rawPosition;

	public int adRowsBefore;

	/**
	 * The activity is only used to start the interstitial load and is not kept.
	 */
	public WallpaperAdapter(Activity activity) {
		InterstitialAds.loadInterstitial(activity);
	}


	@Override
	public final int getItemCount() {
		// wallpapers must be assigned before the adapter is attached, or this throws
		// NullPointerException.
		return wallpapers.size();
	}


	@Override

	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder
			                                   viewHolder,
	                                   @SuppressLint("RecyclerView") int i) {
		WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
		String imageUrl = wallpapers.get(i).imageUrl;
		// Glide decodes in ARGB_8888 and center-crops to the view; Glide.with(view) ties the
		// request to that view's lifecycle.
		Glide.with(wallpaperViewHolder.thumbnail).load(imageUrl).format(DecodeFormat.PREFER_ARGB_8888).centerCrop()
				.into(wallpaperViewHolder.thumbnail);
	}

	@NonNull

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new WallpaperViewHolder(
				LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item, viewGroup, false)
		);
	}


	public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
		public final ImageView thumbnail;

		public WallpaperViewHolder(View view) {
			super(view);
			thumbnail = view.findViewById(R.id.imageViewItem);
			view.setOnClickListener(new View.OnClickListener() {
				                        @Override
				                        public final void onClick(View view) {
					                        // Without a listener, clicks are ignored.
					                        if (listener != null) {
						                        if (!AppConfig.itemsActivityNativeSize.equalsIgnoreCase("none")) {
							                        if (AppConfig.admobNativeShow || AppConfig.applovinNativeShow) {
								                        // Skip the inserted entries to get the wallpaper index
								                        rawPosition = getAbsoluteAdapterPosition();
								                        // Inserted entries are skipped: with
								                        // categoryNativeInterval 4, raw position 12 gives
								                        // offset 12 / 5 = 2 and index 10.
								                        adRowsBefore = rawPosition / (AppConfig.categoryNativeInterval + 1);
								                        // The computed index goes straight to the listener;
								                        // only rawPosition and adRowsBefore are kept in
								                        // fields.
								                        listener.onPositionSelected(
										                        rawPosition - adRowsBefore);
							                        } else {
								                        listener.onPositionSelected(
										                        getAbsoluteAdapterPosition());
							                        }
						                        } else {
							                        listener.onPositionSelected(
									                        getAbsoluteAdapterPosition());
						                        }
					                        }
				                        }
			                        }
			);
		}
	}
}
