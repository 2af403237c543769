/*
 * Click handler that sets "dontshowagain" to true with a synchronous commit and then dismisses the
 * dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public final class DontShowAgainClickListener implements View.OnClickListener {

    public final Dialog                dialog;
    public final SharedPreferences.Editor editor;

    public DontShowAgainClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With a null editor the write is skipped, but the dialog is still dismissed.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
