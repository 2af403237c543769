/*
 * Parcelable holder for a type code, a flags value and an optional byte array, written as a
 * safe-parcel object with numbered fields.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ByteArrayParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ByteArrayParcel> CREATOR = new ByteArrayParcelCreator();

  public final byte[] data;
  public final int type;
  public final int flags;

  public ByteArrayParcel(int type, int flags, byte[] data) {
    this.type = type;
    // Null stays null; otherwise the array is copied, so later changes to the caller's array do
    // not reach this object.
    this.data = data == null ? null : Arrays.copyOf(data, data.length);
    this.flags = flags;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Fields are written as ids 1 (type), 2 (data) and 3 (flags) between the header calls, and a
    // reader must use the same ids; the flags parameter shadows the field, so this.flags is needed
    // to write the stored value.
    int header = ParcelWriter.beginObjectHeader(20293, dest);
    ParcelWriter.writeInt(dest, 1, type);
    ParcelWriter.writeByteArray(dest, 2, data);
    ParcelWriter.writeInt(dest, 3, this.flags);
    ParcelWriter.finishObjectHeader(header, dest);
  }

  /**
   * The no-argument form uses type 1, flags 1 and no data.
   */
  public ByteArrayParcel() {
    this(1, 1, null);
  }
}
