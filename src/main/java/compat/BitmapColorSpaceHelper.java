/*
 * Writes the preferred color space into decode options so that BitmapFactory decodes into it when
 * it can.
 */
package compat;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapColorSpaceHelper {
    public static void setPreferredColorSpace(final BitmapFactory.Options oThis, final ColorSpace preferredColorSpace) {
        oThis.inPreferredColorSpace = preferredColorSpace;
    }
}
