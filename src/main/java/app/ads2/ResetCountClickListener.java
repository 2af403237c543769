/*
 * Click handler that sets "launch_count" back to 0 with a synchronous commit and then dismisses
 * the dialog. With a null editor, only the dismissal happens.
 */
package app.ads2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public final class ResetCountClickListener implements View.OnClickListener {

    public final Dialog                dialog;
    public final SharedPreferences.Editor editor;

    public ResetCountClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor   = editor;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        if (editor != null) {
            editor.putLong("launch_count", 0L);
            editor.commit();
        }
        dialog.dismiss();
    }
}
