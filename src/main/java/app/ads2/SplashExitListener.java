/*
 * Exit handler for a splash dialog: a click dismisses the dialog first and then finishes the
 * splash activity that owns it.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quatatra.wallpaper.SplashLaunchActivity;

public final class SplashExitListener implements View.OnClickListener {

    public final Dialog              dialog;
    public final SplashLaunchActivity activity;

    public SplashExitListener(SplashLaunchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
