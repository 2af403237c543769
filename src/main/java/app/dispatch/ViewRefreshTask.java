/*
 * Defers a refresh on a stored owner as a Runnable: mode 0 calls notifyDataSetChanged() on a dc,
 * and any other mode hands a w9_2 to w9_2.D.
 */
package app.dispatch;

import com.applovin.impl.dc;
import com.applovin.impl.w9_2;

public final class ViewRefreshTask implements Runnable {
    public final int mode;
    public final Object owner;

    public ViewRefreshTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                ((dc) owner).notifyDataSetChanged();
                break;
            default:
                w9_2.D((w9_2) owner);
                break;
        }
    }
}
