/*
 * Parcelable form of native ad options, written as a safe parcel with fields 1 to 11.
 * toNativeAdOptions rebuilds a NativeAdOptions from it, and nativeAdVersion decides which fields
 * are applied: version 4 sets the most, versions 2 and 3 fewer, and any other version sets only
 * the two image flags. The deprecated constructor goes the other way, building a version-4 parcel
 * from the older options class.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class NativeAdOptionsParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR;
    /**
     * Selects which fields toNativeAdOptions applies; values other than 2, 3 and 4 fall to the
     * smallest set.
     */
    public final int nativeAdVersion;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    @Nullable
    public final zzga videoOptions;
    public final boolean requestCustomMuteThisAd;
    public final int mediaAspectRatio;
    public final int customClickGestureDirection;
    public final boolean customClickGestureEnabled;
    /**
     * Stored as 0, 1 or 2 and remapped in toNativeAdOptions before it reaches the builder.
     */
    public final int mediaAspectRatioPref;

    public NativeAdOptionsParcel(int nativeAdVersion, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement, @Nullable zzga videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio, int customClickGestureDirection, boolean customClickGestureEnabled, int mediaAspectRatioPref)
    {
        this.nativeAdVersion = nativeAdVersion;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.customClickGestureEnabled = customClickGestureEnabled;
        this.customClickGestureDirection = customClickGestureDirection;
        this.mediaAspectRatioPref = mediaAspectRatioPref;
    }

    /**
     * A null parcel yields the builder's defaults. Otherwise the version checks work like a
     * fall-through: version 4 applies its own fields and then continues into the version-3 video
     * options and the shared tail; version 3 skips to the video options; version 2 goes straight
     * to the tail; any other version returns early with only the two image flags set.
     * imageOrientation is not passed to the builder on any path.
     */
    @NonNull
    public static NativeAdOptions
    toNativeAdOptions(@Nullable NativeAdOptionsParcel nativeAdOptionsParcel)
    {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        if(nativeAdOptionsParcel == null)
            return builder.build();
        // Holds the remapped preference; it starts at 2, which is what a stored value of 1 keeps.
        int mediaAspectRatioPref = 2;
        int nativeAdVersion = nativeAdOptionsParcel.nativeAdVersion;

        if(nativeAdVersion != 2)
        {
            if(nativeAdVersion != 3)
            {
                if(nativeAdVersion != 4)
                {
                    builder.setReturnUrlsForImageAssets(
                            nativeAdOptionsParcel.returnUrlsForImageAssets);
                    builder.setRequestMultipleImages(
                            nativeAdOptionsParcel.requestMultipleImages);
                    return builder.build();
                }
                builder.setRequestCustomMuteThisAd(
                        nativeAdOptionsParcel.requestCustomMuteThisAd);
                builder.setMediaAspectRatio(
                        nativeAdOptionsParcel.mediaAspectRatio);
                builder.enableCustomClickGestureDirection(
                        nativeAdOptionsParcel.customClickGestureDirection,
                        nativeAdOptionsParcel.customClickGestureEnabled);
                int mediaAspectRatioPref2 = nativeAdOptionsParcel.mediaAspectRatioPref;
                // Remapping: 0 gives 1, 1 gives 2, 2 gives 3, and any other value gives 1. For
                // example, a stored 2 is passed on as 3.
                if (mediaAspectRatioPref2 != 0)
                {
                    if(mediaAspectRatioPref2 == 2)
                        mediaAspectRatioPref = 3;
                    else if(mediaAspectRatioPref2 != 1)
                        mediaAspectRatioPref = 1;
                }
                else
                    mediaAspectRatioPref = 1;
                builder.zzi(mediaAspectRatioPref);
            }
            // Reached by versions 3 and 4; the stored video options are wrapped in a new
            // VideoOptions only when present.
            zzga videoOptions = nativeAdOptionsParcel.videoOptions;
            if(videoOptions != null)
                builder.setVideoOptions(new VideoOptions(videoOptions));
        }
        // Shared tail for versions 2, 3 and 4: AdChoices placement plus the two image flags.
        builder.setAdChoicesPlacement(nativeAdOptionsParcel.adChoicesPlacement);
        builder.setReturnUrlsForImageAssets(nativeAdOptionsParcel.returnUrlsForImageAssets);
        builder.setRequestMultipleImages(nativeAdOptionsParcel.requestMultipleImages);
        return builder.build();
    }

    @Override
    public final void writeToParcel(final Parcel dest, int flags)
    {
        // Field ids 1 to 11 follow the constructor's parameter order; a reader must use the same
        // ids, and a null videoOptions is handed to writeParcelable as it is.
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeInt(dest, 1, nativeAdVersion);
        ParcelWriter.writeBoolean(dest, 2, returnUrlsForImageAssets);
        ParcelWriter.writeInt(dest, 3, imageOrientation);
        ParcelWriter.writeBoolean(dest, 4, requestMultipleImages);
        ParcelWriter.writeInt(dest, 5, adChoicesPlacement);
        ParcelWriter.writeParcelable(dest, 6, videoOptions, flags);
        ParcelWriter.writeBoolean(dest, 7, requestCustomMuteThisAd);
        ParcelWriter.writeInt(dest, 8, mediaAspectRatio);
        ParcelWriter.writeInt(dest, 9, customClickGestureDirection);
        ParcelWriter.writeBoolean(dest, 10, customClickGestureEnabled);
        ParcelWriter.writeInt(dest, 11, mediaAspectRatioPref);
        ParcelWriter.finishObjectHeader(header, dest);
    }

    static
    {
        CREATOR = new NativeAdOptionsParcelCreator();
    }

    @Deprecated
    public NativeAdOptionsParcel(@NonNull com.google.android.gms.ads.formats.NativeAdOptions nativeAdOptions)
    {
        // Always produces version 4, with no custom click gesture (direction 0, disabled) and
        // preference 0, which toNativeAdOptions later maps to 1; video options are converted only
        // when set.
        this(4, nativeAdOptions.shouldReturnUrlsForImageAssets(), nativeAdOptions.getImageOrientation(), nativeAdOptions.shouldRequestMultipleImages(), nativeAdOptions.getAdChoicesPlacement(), nativeAdOptions.getVideoOptions() != null ? new zzga(nativeAdOptions.getVideoOptions()) : null, nativeAdOptions.zza(), nativeAdOptions.getMediaAspectRatio(), 0, false, 0);
    }
}
