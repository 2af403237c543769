/*
 * Follows a user from MainMenu into one category and on to a wallpaper. In the sample data the
 * category at position 1 is Nature and holds three wallpapers. The tests check what the category
 * click leaves behind (a preference and an intent extra) and what the wallpaper click hands to
 * DetailItem.
 */
package com.quatatra.wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quatatra.wallpaper.AppRun;
import com.quatatra.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import model.WallpaperItem;

/** Jobs 4 and 5: a category's wallpapers, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class CategoryItemsTest {
    @Test
    public void categoryClickStoresItsNameAndOpensItsWallpapers() throws Exception {
        MainMenu menu = AppRun.launch();
        // Position 1 of the sample list is Nature.
        AppRun.clickItem(menu.recyclerView, 1);
        assertEquals("Nature", menu.getSharedPreferences("CategoryName", Context.MODE_PRIVATE).getString("CatName", null));
        CategoryItems items = AppRun.opened(menu, CategoryItems.class);
        assertEquals("Nature", items.getIntent().getStringExtra("catName"));
        assertEquals("Nature wallpapers", items.textViewCategoryName.getText().toString());
        assertEquals(3, ((GridLayoutManager) items.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(3, items.items.size());
        assertTrue(items.items.get(2).imageUrl.endsWith("/images/wallpaper4.png"));
        // Images load asynchronously, so this waits until the third row is bound and its image
        // view holds a drawable.
        AppRun.runUntil(() -> items.recyclerView.findViewHolderForAdapterPosition(2) != null
                && ((ImageView) items.recyclerView.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.imageViewItem)).getDrawable() != null);
        ImageView image = items.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageViewItem);
        assertTrue(image.getDrawable() != null);
        // The back button finishes CategoryItems.
        items.findViewById(R.id.btn_back).performClick();
        assertTrue(items.isFinishing());
    }

    @Test
    public void wallpaperClickOpensTheDetailWithItsPositionAndTheList() throws Exception {
        MainMenu menu = AppRun.launch();
        AppRun.clickItem(menu.recyclerView, 1);
        CategoryItems items = AppRun.opened(menu, CategoryItems.class);
        AppRun.clickItem(items.recyclerView, 2);
        DetailItem detail = AppRun.opened(items, DetailItem.class);
        // The detail screen receives the clicked position and the whole list, which
        // DetailItemTest's swipes move through.
        assertEquals(2, detail.getIntent().getIntExtra("position", -1));
        ArrayList<WallpaperItem> list = detail.getIntent().getParcelableArrayListExtra("itemsList");
        assertEquals(3, list.size());
        // At index 2 the item's number is 3, one more than its position in this data.
        assertEquals(3, list.get(2).number);
        // imageUrl is a static field of DetailItem, and it holds the clicked wallpaper's URL.
        assertEquals(list.get(2).imageUrl, DetailItem.imageUrl);
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }
}
