/*
 * Runnable with two constructors, each of which fixes the kind, so a caller cannot pair arguments
 * with the wrong branch. Kind 0 keeps a c5_2, a view and a String and calls c5_2.b. Kind 1 keeps a
 * g, a ViewGroup and a Lifecycle and calls g.m. Both branches also pass the activity.
 */
package app.dispatch;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.g;

public final class LayoutTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Activity activity;
    /**
     * This field holds the String in kind 0 and the Lifecycle in kind 1, and run casts it
     * according to the kind.
     */
    public final Object extra;

    public LayoutTask(com.applovin.impl.c5_2 service, com.applovin.impl.adview.a_2 view, Activity activity, String orientation) {
        kind = 0;
        this.first = service;
        this.second = view;
        this.activity = activity;
        this.extra = orientation;
    }

    public LayoutTask(g mediator, ViewGroup container, Lifecycle lifecycle, Activity activity) {
        kind = 1;
        this.first = mediator;
        this.second = container;
        this.extra = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Activity activity = this.activity;
        Object extra = this.extra;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                com.applovin.impl.c5_2.b((com.applovin.impl.c5_2) first, (com.applovin.impl.adview.a_2) second, activity, (String) extra);
                return;
            default:
                g.m((g) first, (ViewGroup) second, (Lifecycle) extra, activity);
                return;
        }
    }
}
