package android.app.wallpaper;

/**
 * Test support: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in a
 * method, and the Android 15 runtime that the tests run on lacks it, so the shadow cannot load
 * without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
