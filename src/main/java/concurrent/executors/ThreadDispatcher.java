/*
 * An Executor whose kind picks the thread: kind 0 runs the task at once on the caller's thread,
 * and any other kind hands it to AppLovinSdkUtils.runOnUiThread.
 */
package concurrent.executors;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class ThreadDispatcher implements Executor {
    public final int kind;

    public ThreadDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                runnable.run();
                return;
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
        }
    }
}
