package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.wallpaper.R;

import g2.q_2;

import java.util.ArrayList;
import java.util.List;

import k2.i_2;

import p2.g;

import q2.e;
import q2.f_2;

import app.ads2.InterstitialAds;

import app.config.AppConfig;

import t1.d_2;
import t1.l_2;
import t1.m;

import app.model.WallpaperItem;

/**
 * Loads each wallpaper URL into its thumbnail with Glide and reports clicks with the list index.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter {
	public ArrayList<WallpaperItem> wallpapers;
	public OnPositionSelectedListener listener;
	public int rawPosition;

	public int columnOffset;

	public WallpaperAdapter(Activity activity) {
		// Creating the adapter also starts loading an interstitial.
		InterstitialAds.loadInterstitial(activity);
	}


	@Override
	public final int getItemCount() {
		// wallpapers must be assigned before attaching, or this throws NullPointerException.
		return wallpapers.size();
	}


	@Override

	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder
			                                   viewHolder,
	                                   @SuppressLint("RecyclerView") int i) {
		WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
		View view = wallpaperViewHolder.thumbnail;
		Context context = view.getContext();
		// The view must have a context before a load can start.
		if (context == null) {
			throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
		}
		com.bumptech.glide.manager.b_2 retriever = com.bumptech.glide.a_2.b(context).g;
		m requestManager;
		if (t2.m.h()) {
			requestManager = retriever.f(view.getContext().getApplicationContext());
		} else {
			if (view.getContext() == null) {
				throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
			}
			Activity activity = com.bumptech.glide.manager.b_2.a(view.getContext());
			if (activity != null) {
				boolean isFragmentActivity = activity instanceof FragmentActivity;
				Fragment fragment = null;
				android.app.Fragment platformFragment = null;
				m2.j activityCallback = retriever.l;
				if (isFragmentActivity) {
					FragmentActivity fragmentActivity = (FragmentActivity) activity;
					ArrayMap<View, Fragment> supportFragments = retriever.i;
					supportFragments.clear();
					// The shared map is filled with the activity's fragments, keyed by view, for
					// the walk below.
					com.bumptech.glide.manager.b_2.c(supportFragments, (List) fragmentActivity.getSupportFragmentManager().getFragments());
					View content = fragmentActivity.findViewById(android.R.id.content);
					// Walk up the view hierarchy to find the fragment hosting the view
					for (; !view.equals(content); view = (View) view.getParent()) {
						fragment = supportFragments.get(view);
						if (fragment != null || !(view.getParent() instanceof View)) {
							break;
						}
					}
					// Cleared right after use so the shared map holds no references to views or
					// fragments.
					supportFragments.clear();
					if (fragment != null) {
						// A hosting fragment that is found must still be attached.
						if (fragment.getContext() == null) {
							throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
						}
						if (t2.m.h()) {
							requestManager = retriever.f(fragment.getContext().getApplicationContext());
						} else {
							if (fragment.getActivity() != null) {
								fragment.getActivity();
								activityCallback.a();
							}
							FragmentManager childFragmentManager = fragment.getChildFragmentManager();
							Context fragmentContext = fragment.getContext();
							if (retriever.h.a.containsKey(d_2.class)) {
								com.bumptech.glide.a_2 glide = com.bumptech.glide.a_2.b(fragmentContext.getApplicationContext());
								requestManager = retriever.m_2.a(fragmentContext, glide, fragment.getLifecycle(), childFragmentManager,
										fragment.isVisible());
							} else {
								requestManager = retriever.j(fragmentContext, childFragmentManager, fragment, fragment.isVisible());
							}
						}
					} else {
						requestManager = retriever.g(fragmentActivity);
					}
				} else {
					ArrayMap<View, android.app.Fragment> platformFragments = retriever.j;
					platformFragments.clear();
					retriever.b(activity.getFragmentManager(), platformFragments);
					View content = activity.findViewById(android.R.id.content);
					// The same walk is done for platform fragments.
					for (; !view.equals(content); view = (View) view.getParent()) {
						platformFragment = platformFragments.get(view);
						if (platformFragment != null || !(view.getParent() instanceof View)) {
							break;
						}
					}
					platformFragments.clear();
					if (platformFragment == null) {
						requestManager = retriever.e(activity);
					} else {
						// A platform fragment that is found must be attached to an activity.
						if (platformFragment.getActivity() == null) {
							throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
						}
						if (!t2.m.h()) {
							if (platformFragment.getActivity() != null) {
								platformFragment.getActivity();
								activityCallback.a();
							}
							android.app.FragmentManager childFragmentManager = platformFragment.getChildFragmentManager();
							requestManager = retriever.d(platformFragment.getActivity(), childFragmentManager, platformFragment, platformFragment.isVisible());
						} else {
							requestManager = retriever.f(platformFragment.getActivity().getApplicationContext());
						}
					}
				}
			} else {
				// A context that yields no activity falls back to the application context.
				requestManager = retriever.f(view.getContext().getApplicationContext());
			}
		}
		// Each position loads the imageUrl of the wallpaper at the same index.
		String imageUrl = wallpapers.get(i).imageUrl;
		p2.a_2 request = new l_2<>(requestManager.b, requestManager, Drawable.class, requestManager.c).v(imageUrl);
		// Decoding prefers ARGB_8888 for this request.
		w1.b_2 decodeFormat = w1.b_2.PREFER_ARGB_8888;
		l_2 formattedRequest = (l_2) request.j(g2.m.f, decodeFormat).j(i_2.a, decodeFormat);
		p2.a_2<g> options = new g();
		g2.l_2.d_2 centerCropStrategy = g2.l_2.c;
		l_2 requestBuilder = formattedRequest.r(options.m(centerCropStrategy, new g2.i_2()));
		t2.m.a();
		// Re-read the thumbnail, because the fragment walk above reassigned view to an ancestor.
		ImageView imageView = wallpaperViewHolder.thumbnail;
		t2.l_2.b(imageView);
		p2.a_2 scaleOptions;
		// Pick a transformation matching the view's scale type
		if (!p2.a_2.e(requestBuilder.b, 2048) && requestBuilder.p && imageView.getScaleType() != null) {
			switch (imageView.getScaleType()) {
				case CENTER_CROP:
					scaleOptions = requestBuilder.clone().f(centerCropStrategy, new g2.i_2());
					break;
				case CENTER_INSIDE:
					scaleOptions = requestBuilder.clone().f(g2.l_2.b, new g2.j());
					scaleOptions.A = true;
					break;
				case FIT_CENTER:
				case FIT_START:
				case FIT_END:
					scaleOptions = requestBuilder.clone().f(g2.l_2.a, new q_2());
					scaleOptions.A = true;
					break;
				case FIT_XY:
					scaleOptions = requestBuilder.clone().f(g2.l_2.b, new g2.j());
					scaleOptions.A = true;
					break;
				default:
					scaleOptions = requestBuilder;
					break;
			}
		} else {
			scaleOptions = requestBuilder;
		}
		Class<Bitmap> bitmapClass = Bitmap.class;
		Class transcodeClass = requestBuilder.E;
		f_2 target;
		// The target depends on the transcode class: Bitmap, any Drawable type, or else the load
		// is refused.
		if (bitmapClass.equals(transcodeClass)) {
			target = new q2.b_2(imageView);
		} else {
			if (!Drawable.class.isAssignableFrom(transcodeClass)) {
				throw new IllegalArgumentException("Unhandled class: " + transcodeClass
						+ ", try .as*(Class).transcode(ResourceTranscoder)");
			}
			target = new e(imageView);
		}
		requestBuilder.u(target, scaleOptions);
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
			thumbnail = (ImageView) view.findViewById(R.id.imageViewItem);
			view.setOnClickListener(new View.OnClickListener() {
				                        @Override
				                        public final void onClick(View view) {
					                        // With no listener, clicks are ignored.
					                        if (listener != null) {
						                        if (!AppConfig.wallpaperAdMode.equalsIgnoreCase("none")) {
							                        if (AppConfig.inlineAdsEnabled || AppConfig.listAdsEnabled) {
								                        // Skip the inserted entries to get the wallpaper index
								                        rawPosition = getAbsoluteAdapterPosition();
								                        // Inserted entries are skipped: with
								                        // wallpaperAdInterval 4, raw position 12 gives
								                        // offset 12 / 5 = 2 and index 10.
								                        columnOffset = Integer.parseInt(
										                        String.valueOf(
												                        rawPosition / (
														                        AppConfig.wallpaperAdInterval + 1))
								                        );
								                        listener.onPositionSelected(
										                        rawPosition - columnOffset);
							                        } else {
								                        // Without inline or list ads, or with ad mode none,
								                        // the adapter position goes out unchanged.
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
