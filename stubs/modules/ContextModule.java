package modules;

import android.content.Context;

/** Stand-in for the Play in-app update service: no app store is reached here. It hands the app's context to the update component. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
