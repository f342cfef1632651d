/*
 * Shows a checklist as a vertical list whose rows can be dragged to reorder them. setList builds a
 * ChecklistAdapter over the given list, makes this view its listener and attaches the drag helper.
 * startDrag hands a row's holder to that helper, whose ItemClearCallback swaps entries in the
 * adapter's items, the same list getList returns.
 */
package com.obdero.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import checklist.ChecklistAdapter;
import model.ChecklistItem;

public final class ChecklistView extends RecyclerView implements ChecklistAdapter.Listener {
    public final ItemTouchHelper itemTouchHelper;
    /**
     * Null until setList runs, so getList and toString need setList called first.
     */
    public ChecklistAdapter adapter;

    public ChecklistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.itemTouchHelper = new ItemTouchHelper(new ItemClearCallback());
    }

    private ItemTouchHelper getItemTouchHelper() {
        return this.itemTouchHelper;
    }

    public final void startDrag(ChecklistAdapter.ItemViewHolder viewHolder) {
        getItemTouchHelper().startDrag(viewHolder);
    }

    public ArrayList<ChecklistItem> getList() {
        return adapter.items;
    }

    public void setList(ArrayList<ChecklistItem> list) {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChecklistAdapter(list, getContext());
        adapter.listener = this;
        setAdapter(adapter);
        // attach the touch helper to this list
        getItemTouchHelper().attachToRecyclerView(this);
    }

   public void setShowUndoOption(boolean option) {
   }


    @Override
    public final String toString() {
        ArrayList<ChecklistItem> copy = new ArrayList<>(this.adapter.items);

        // On an empty list this index is -1 and nothing is removed.
        int lastElementIndex = copy.size() - 1;
        if(lastElementIndex >= 0){
            copy.remove(lastElementIndex);
        }
        return "";
    }
}
