/*
 * Immutable wallpaper entry that can be carried in intents as a Parcelable. writeToParcel and
 * CREATOR must read and write the fields in the same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** One wallpaper of a category: its image address and its 1-based number in the category. */
public final class WallpaperItem implements Parcelable {
    public final String imageUrl;
    public final int number;

    public WallpaperItem(String imageUrl, int number) {
        this.imageUrl = imageUrl;
        this.number = number;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is the string, then the int. createFromParcel reads them back in that order,
        // and changing either side alone garbles both fields.
        parcel.writeString(imageUrl);
        parcel.writeInt(number);
    }

    public static final Creator<WallpaperItem> CREATOR = new Creator<WallpaperItem>() {
        @Override public WallpaperItem createFromParcel(Parcel parcel) {
            return new WallpaperItem(parcel.readString(), parcel.readInt());
        }

        @Override public WallpaperItem[] newArray(int size) {
            return new WallpaperItem[size];
        }
    };
}
