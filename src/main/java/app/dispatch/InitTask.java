/*
 * Queues one of five single-target calls as a Runnable; the mode chooses which static helper or
 * instance method runs on the stored owner.
 */
package app.dispatch;

import android.content.Context;

import com.applovin.impl.e5_2;
import com.applovin.impl.ob;
import com.applovin.impl.rg;
import com.applovin.impl.t9_2;
import com.applovin.impl.wm;

public final class InitTask implements Runnable {
    public final int mode;
    public final Object owner;

    public InitTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object owner = this.owner;
        // Mode 0 needs a Context, 1 an sdk.j, 2 an rg, and 3 a t9_2 whose own N() is invoked;
        // every other mode, 4 included, needs a wm.
        switch (mode) {
            case 0:
                e5_2.c((Context) owner);
                break;
            case 1:
                ob.c((com.applovin.impl.sdk.j) owner);
                break;
            case 2:
                rg.o((rg) owner);
                break;
            case 3:
                ((t9_2) owner).N();
                break;
            default:
                wm.l((wm) owner);
                break;
        }
    }
}
