/*
 * Defers one of four calls, chosen by kind. Kind 0 hands a Runnable and a TransactionExecutor to
 * TransactionExecutor.a, kind 1 forwards to q1_2.a_2.i, and kind 2 gives an ImageView and a Bitmap
 * to ImageViewUtils.c. Any other kind computes a value from an n producer and completes a
 * TaskCompletionSource with it.
 */
package workers;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.room.TransactionExecutor;

import com.applovin.impl.m5_2;
import com.applovin.impl.q1_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

import d8.n;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ExecutorRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    final n producer = (n) target;
                    final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                    // Any Exception from producer.a() is moved onto the task with setException, so
                    // code waiting on the task sees the failure instead of the running thread;
                    // Errors are not caught and still leave run.
                    try {
                        taskCompletionSource.setResult(producer.a());
                    }
                    catch (Exception exception) {
                        taskCompletionSource.setException(exception);
                    }
                } else {
                    final ImageView imageView = (ImageView) target;
                    ImageViewUtils.c(imageView, (Bitmap) argument);
                }
            } else {
                q1_2.a_2.i((q1_2.a_2) target, (m5_2) argument);
            }
        } else {
            // The slots are reversed here: target holds the Runnable and argument holds the
            // executor.
            TransactionExecutor.a((Runnable) target, (TransactionExecutor) argument);
        }
    }
}
