/*
 * Reads a NamedBundleParcel from a safe parcel by walking its numbered fields up to the end
 * position given by the object header.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class NamedBundleParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        Bundle bundle = null;
        while(parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header int; id 1 holds the string, id 2 the
            // bundle.
            char fieldId = (char) header;
            if(fieldId != '\1')
            {
                if(fieldId != '\2')
                {
                    // Unknown ids are skipped, so a parcel with extra fields still reads, and any
                    // field that is absent stays null.
                    ParcelReader.skipUnknownField(header, parcel);
                } else
                {
                    bundle = ParcelReader.createBundle(header, parcel);
                }
            } else
            {
                str = ParcelReader.createString(header, parcel);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        ParcelReader.ensureAtEnd(end, parcel);
        return new NamedBundleParcel(str, bundle);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new NamedBundleParcel[i];
    }
}
