/*
 * Handles item selection on the bottom navigation bar: both branches return true, so every tapped
 * item is shown as selected and no other action follows.
 */
package com.quatatra.wallpaper.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.quatatra.wallpaper.R;

public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.menu_home) {
            return true;
        } else {
            return true;
        }
    }
}
