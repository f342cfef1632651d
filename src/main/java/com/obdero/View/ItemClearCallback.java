package com.obdero.View;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.R;

import java.util.WeakHashMap;

import compat.ViewCompat;
import compat.ViewPropertyAnimatorCompat;

/**
 * ItemTouchHelper callback that ChecklistView uses. Its a() puts an item view back to rest once a
 * drag or swipe ends.
 */
public final class ItemClearCallback extends ItemTouchHelper.SimpleCallback {
    // resets the elevation, translation and alpha a drag left on the item view
    @Override
    public final void a(RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;


        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float stored under the tag is restored. Any other value leaves the elevation
        // unchanged.
        if (tag instanceof Float) {
            float elevation = (Float) tag;
            WeakHashMap<View, ViewPropertyAnimatorCompat> hashMap = ViewCompat.sViewPropertyAnimatorMap;
            ViewCompat.Api21Impl.setElevation(itemView, elevation);
        }

        // Clearing the tag keeps a later reset from restoring a stale elevation.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        viewHolder.itemView.setAlpha(1.0F);
    }
}
