/*
 * Changes a view's visibility through the transition-only setter instead of setVisibility.
 */
package compat;

import android.view.View;

public final class ViewTransitionHelper {
    public static void setTransitionVisibility(final int visibility, final View view) {
        view.setTransitionVisibility(visibility);
    }
}
