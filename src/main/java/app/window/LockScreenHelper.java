package app.window;

import android.app.Activity;

/**
 * 锁屏展示助手。
 */
public final class LockScreenHelper {

    /**
     * 使 Activity 即使在设备锁屏状态下也能展示。
     */
    public static void showOverLockScreen(Activity activity) {
        // 允许即便设备锁屏也能展示 Activity 界面
        activity.setShowWhenLocked(true);
    }

}
