package workers;

import androidx.customview.widget.ViewDragHelper;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.CoroutineWorker;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Runs one of five single-target calls, chosen by kind. Kinds 0 to 3 call a static helper on the
 * target. Any other kind drives one step of a SideSheetBehavior settle task: it advances the
 * behavior's ViewDragHelper and either continues through the task or hands back to the behavior.
 */
public final class SheetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SheetRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                final SideSheetBehavior.c_2 settleTask = (SideSheetBehavior.c_2) this.target;
                // b is reset before either follow-up call, so settleTask.a and behavior.b both
                // start with it false.
                settleTask.b = false;
                final SideSheetBehavior behavior = settleTask.this$0;
                final ViewDragHelper dragHelper = behavior.i;
                // continueSettling(true) moves the dragged view one step and returns true while
                // settling is still under way; then the task calls its own a with its stored a
                // value. A null helper or a finished settle falls to the state check.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.a(settleTask.a);
                    break;
                }
                // behavior.b gets the stored value only when behavior.h equals 2; otherwise the
                // step ends with no further call.
                if (behavior.h == 2) {
                    behavior.b(settleTask.a);
                    break;
                }
                break;
            case 2:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target);
                break;
            case 1:
                CoroutineWorker.a((CoroutineWorker) this.target);
                break;
            case 0:
                QueryInterceptorDatabase.k((QueryInterceptorDatabase) this.target);
                break;
            case 3:
                com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) this.target);
                break;
        }
    }
}
