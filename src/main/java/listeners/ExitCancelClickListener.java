/*
 * Click handler for the exit dialog's cancel button. It only dismisses the dialog it holds and
 * leaves the activity running.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/** Closes the exit dialog and stays. */
public final class ExitCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExitCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
