package com.quatatra.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quatatra.wallpaper.activity.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** Job 1, and the start command: the launcher reaches MainMenu with the sample categories. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesMainMenuWithTheServerConfigApplied() throws Exception {
        MainMenu menu = AppRun.launch();
        System.out.println(AppRun.screen(menu));
        assertTrue(AppConfig.wallpapersTestDataUrl.endsWith("/wallpapers.json"));
        assertEquals("main,category", AppConfig.bannerLayoutsVisible);
        assertEquals(20, menu.categories.size());
        assertEquals("Dragon", menu.categories.get(0).name);
        assertEquals(View.GONE, menu.progressBar.getVisibility());
        assertEquals(View.VISIBLE, menu.recyclerView.getVisibility());
    }
}
