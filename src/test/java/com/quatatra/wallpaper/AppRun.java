/*
 * Boots the app inside Robolectric and steps through its screens as a user would. services starts
 * the local content server once per JVM and points the remote database at a JSON file. launch
 * builds the splash activity from the launcher intent, waits for the intent it starts and builds
 * MainMenu from that intent. runUntil is the shared wait loop that the other helpers use; opened,
 * clickItem and openWallpaper chain these calls so a test can reach any screen in one step.
 */
package com.quatatra.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.wallpaper.activity.CategoryItems;
import com.quatatra.wallpaper.activity.DetailItem;
import com.quatatra.wallpaper.activity.MainMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import database.RemoteDatabase;
import server.ContentServer;

/** Runs the app as a phone does: the stand-in services, the launcher intent, the main looper. */
public final class AppRun {
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Holds the base address that ContentServer.start returns; it is static, so the first services
     * call starts the server and every later test in the same JVM reuses it.
     */
    private static String server;

    /** Starts the content server once and seeds the database stand-in from the sample file. */
    public static String services() throws IOException {
        return services("stubs/sample/database.json");
    }

    /** Starts the content server once and seeds the database stand-in from the given file. */
    public static String services(String databaseFile) throws IOException {
        if (server == null) server = ContentServer.start(Paths.get("stubs/sample"));
        // The file property is set first and the database is then reset, so a later call with
        // another file switches the data while the running server is kept.
        System.setProperty("remote.database.file", databaseFile);
        RemoteDatabase.reset();
        return server;
    }

    /** Lets the main looper run the app's delays and the background threads finish, until done. */
    public static void runUntil(BooleanSupplier done) {
        // Gives up after 30 s of real time without failing, and the caller's next assertion then
        // reports what did not happen.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 100 ms, running the posted and delayed
            // messages that fall due in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // A short real sleep lets background threads, which the looper clock does not
                // drive, make progress between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next activity intent that the app started, past the system's permission requests. */
    public static Intent nextStarted() {
        Intent next;
        // Skips the permission-request intents that the system queues as activity starts; returns
        // null once the queue holds nothing else.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && PERMISSIONS.equals(next.getAction()));
        return next;
    }

    /** The activity that the app started next, built from the intent the app sent. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took off the queue, because a
        // second poll would consume the next one.
        runUntil(() -> (next[0] = nextStarted()) != null);
        assertNotNull("nothing started from " + from, next[0]);
        // Fails when the app opened a different screen from the one expected.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are laid out before the caller uses them.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Starts the app from its launcher intent and returns the MainMenu it reaches, loaded. */
    public static MainMenu launch() throws IOException {
        services();
        MainMenu menu = opened(splash(), MainMenu.class);
        // Waits until MainMenu holds its categories list, so callers get a loaded screen.
        runUntil(() -> menu.categories != null);
        return menu;
    }

    /** Starts the splash screen from the launcher intent. */
    public static SplashLaunchActivity splash() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashLaunchActivity.class, launcher).setup().get();
    }

    /** Clicks the row at an adapter position of a laid-out list. */
    public static void clickItem(RecyclerView list, int position) {
        // Rows are bound only after layout, so the wait lasts until a holder exists at that
        // position; a position beyond the list waits the full 30 s and then throws a
        // NullPointerException.
        runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Launches the app and opens the wallpaper at {@code position} of category {@code category}. */
    public static DetailItem openWallpaper(int category, int position) throws IOException {
        MainMenu menu = launch();
        clickItem(menu.recyclerView, category);
        CategoryItems items = opened(menu, CategoryItems.class);
        clickItem(items.recyclerView, position);
        return opened(items, DetailItem.class);
    }

    /** A quick horizontal drag from x {@code from} to x {@code to} on the detail image. */
    public static void swipe(DetailItem detail, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // Sends down, a midway move and up, 10 ms apart and all at y 300; for example, 50 to 400
        // passes x 225 at 10 ms and ends at 400 at 20 ms.
        detail.detailImage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 300, 0));
        detail.detailImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 300, 0));
        detail.detailImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 300, 0));
    }

    /** Prints the screen: the activity and what it shows. */
    public static String screen(MainMenu menu) {
        StringBuilder text = new StringBuilder("MainMenu: ");
        for (int i = 0; i < menu.categories.size(); i++) {
            text.append(i == 0 ? "" : ", ").append(menu.categories.get(i).name);
        }
        // Appends " (loading)" whenever the progress bar is anything other than GONE, including
        // INVISIBLE.
        return text.append(menu.progressBar.getVisibility() == View.GONE ? "" : " (loading)").toString();
    }
}
