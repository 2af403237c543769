/*
 * Confirm handler for the exit dialog. The dialog is dismissed before finishAffinity finishes this
 * activity and the ones below it in the same task.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Leaves the app from the exit dialog. */
public final class ExitConfirmClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitConfirmClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
