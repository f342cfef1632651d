package com.obdero.View;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import checklist.ChecklistAdapter;

/**
 * ItemTouchHelper callback that ChecklistView uses. Rows are dragged up and down to move them; its
 * clearView puts an item view back to rest once a drag or swipe ends.
 */
public final class ItemClearCallback extends ItemTouchHelper.SimpleCallback {
    public ItemClearCallback() {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        ChecklistAdapter adapter = (ChecklistAdapter) recyclerView.getAdapter();
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    // resets the elevation, translation and alpha a drag left on the item view
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;


        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float stored under the tag is restored. Any other value leaves the elevation
        // unchanged.
        if (tag instanceof Float) {
            float elevation = (Float) tag;
            ViewCompat.setElevation(itemView, elevation);
        }

        // Clearing the tag keeps a later reset from restoring a stale elevation.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        viewHolder.itemView.setAlpha(1.0F);
    }
}
