/*
 * Clears the outConfig field of the given decode options to null.
 */
package compat;

import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {
    public static void resetOutConfig(final BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
