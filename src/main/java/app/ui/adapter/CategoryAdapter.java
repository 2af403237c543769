/*
 * Shows category images in a RecyclerView, each scaled from a bundled drawable to the window
 * width. On a click it reports a category index to the listener and stores a category name under
 * "CatName" in the "CategoryName" preferences. When native entries are enabled in AppConfig, the
 * click position is turned back into a category index by removing the inserted rows before it. The
 * caller must set categories and listener, which are plain public fields.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.wallpaper.R;

import java.util.ArrayList;

import app.ads2.InterstitialAds;

import config.AppConfig;

import model.CategoryItem;

public final class CategoryAdapter extends RecyclerView.Adapter {
	public final Activity activity;
	public ArrayList<CategoryItem> categories;
	/**
	 * adRowsBefore, rawPosition and selectedPosition are written by the click handler;
	 * selectedPosition also chooses the stored name.
	 */
	public int adRowsBefore;
	public OnPositionSelectedListener listener;
	public int rawPosition;
	/**
	 * The window width in pixels, refreshed in every onCreateViewHolder and read by
	 * onBindViewHolder to size the bitmap.
	 */
	public int screenWidth;
	public int selectedPosition;

	public CategoryAdapter(Activity activity) {
		this.activity = activity;
		// Starts the interstitial load as soon as the adapter is created, before any click.
		InterstitialAds.loadInterstitial(activity);
	}


	@Override
	public final int getItemCount() {
		// categories must be assigned before the adapter is attached, or this throws
		// NullPointerException.
		return categories.size();
	}


	@Override

	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
		// The drawable behind imageResId must be a BitmapDrawable, or the cast fails.
		Bitmap bitmap = ((BitmapDrawable) activity.getResources().getDrawable(categories.get(i).imageResId)).
				getBitmap();
		// The bitmap is scaled to screenWidth - 60 by screenWidth - 122: a 1080-pixel window gives
		// 1020 by 958. A new scaled bitmap is made on every bind, and a window 122 pixels wide or
		// narrower gives a non-positive height, which createScaledBitmap rejects.
		categoryViewHolder.thumbnail.setImageDrawable(new BitmapDrawable(activity.getResources(),
				Bitmap.createScaledBitmap(bitmap, screenWidth - 60, screenWidth - 122, true)));
	}


	@Override

	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.category_item, viewGroup, false));
	}

	public final class CategoryViewHolder extends RecyclerView.ViewHolder {
		public final ImageView thumbnail;

		public CategoryViewHolder(View view) {
			super(view);
			TextView title = view.findViewById(R.id.textViewTitleCategory);
			thumbnail = view.findViewById(R.id.imageViewCategory);
			view.setOnClickListener(new View.OnClickListener() {
				                        @Override
				                        public final void onClick(View view) {
					                        // With no listener set, a click does nothing, not even
					                        // the preference write.
					                        if (listener != null) {
						                        // The raw position is used as is when the native
						                        // size is "none" (in any case) or both native flags
						                        // are off; the offset is removed only when both
						                        // checks pass.
						                        if (!AppConfig.categoriesActivityNativeSize.equalsIgnoreCase("none")) {
							                        if (AppConfig.admobNativeShow || AppConfig.applovinNativeShow) {
								                        // Skip the inserted entries to get the category index
								                        rawPosition = getAbsoluteAdapterPosition();
								                        // Each block of mainNativeInterval items is followed
								                        // by one inserted entry, so raw / (interval + 1)
								                        // counts the inserted entries before the click. With
								                        // interval 4, raw position 7 gives offset 1 and
								                        // index 6.
								                        adRowsBefore = rawPosition / (AppConfig.mainNativeInterval + 1);
								                        selectedPosition =
										                        rawPosition - adRowsBefore;
								                        // The listener runs before the preference edit
								                        // below, so reading CatName inside it still returns
								                        // the previous name.
								                        listener.onPositionSelected(
										                        selectedPosition);
							                        } else {
								                        selectedPosition =
										                        getAbsoluteAdapterPosition();
								                        listener.onPositionSelected(
										                        selectedPosition);
							                        }
						                        } else {
							                        selectedPosition = getAbsoluteAdapterPosition();
							                        listener.onPositionSelected(selectedPosition);
						                        }
						                        // The name depends only on selectedPosition, so the
						                        // order of categories must match the table below.
						                        SharedPreferences.Editor edit =
								                        activity.getSharedPreferences(
										                        "CategoryName",
										                        Context.MODE_PRIVATE
								                        ).edit();
						                        switch (selectedPosition) {
							                        case 0:
								                        edit.putString("CatName", "Dragon");
								                        break;
							                        case 1:
								                        edit.putString("CatName", "Nature");
								                        break;
							                        case 2:
								                        edit.putString("CatName", "Road");
								                        break;
							                        case 3:
								                        edit.putString("CatName", "Samurai");
								                        break;
							                        case 4:
								                        edit.putString("CatName", "Black");
								                        break;
							                        case 5:
								                        edit.putString("CatName", "Craft");
								                        break;
							                        case 6:
								                        edit.putString("CatName", "Car");
								                        break;
							                        case 7:
								                        edit.putString("CatName", "Motorcycle");
								                        break;
							                        case 8:
								                        edit.putString("CatName", "Neon");
								                        break;
							                        case 9:
								                        edit.putString("CatName", "Glitter");
								                        break;
							                        case 10:
								                        edit.putString("CatName", "Joker");
								                        break;
							                        case 11:
								                        edit.putString("CatName", "Anime");
								                        break;
							                        case 12:
								                        edit.putString("CatName", "Pubg");
								                        break;
							                        case 13:
								                        edit.putString("CatName", "Football");
								                        break;
							                        case 14:
								                        edit.putString("CatName", "Squid Game");
								                        break;
							                        case 15:
								                        edit.putString("CatName", "Lion");
								                        break;
							                        case 16:
								                        edit.putString("CatName", "Wolf");
								                        break;
							                        case 17:
								                        edit.putString("CatName", "Bear");
								                        break;
							                        case 18:
								                        edit.putString("CatName", "Dog");
								                        break;
							                        case 19:
								                        edit.putString("CatName", "Cat");
								                        break;
							                        // Index 20 and above lands here, and so does
							                        // NO_POSITION (-1), which getAbsoluteAdapterPosition
							                        // returns for a holder that has no position.
							                        default:
								                        edit.putString("CatName", "Wallpaper");
								                        break;
						                        }
						                        // apply updates the in-memory preferences at once
						                        // and writes to disk in the background.
						                        edit.apply();
					                        }
				                        }
			                        }
			);
		}

	}
}
