package com.obdero.View;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import checklist.ChecklistAdapter;
import common.ChecklistItem;
import compat.GestureDetectorCompat;
import compat.ViewCompat;
import compat.ViewPropertyAnimatorCompat;

/**
 * RecyclerView that shows a ChecklistAdapter and drives its own ItemTouchHelper, which is built
 * once here and bound to the list in setList.
 */
public final class ChecklistView extends RecyclerView implements ChecklistAdapter.Listener {
    public final ItemTouchHelper itemTouchHelper;
    public ChecklistAdapter adapter;

    public ChecklistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.itemTouchHelper = new ItemTouchHelper(new ItemClearCallback());
    }

    private ItemTouchHelper getItemTouchHelper() {
        return this.itemTouchHelper;
    }

    /**
     * Starts a drag on viewHolder without waiting for a long press. If drag directions are zero or
     * the holder's view is not a child of the attached list, it only logs and nothing moves.
     */
    public final void startDrag(ChecklistAdapter.ItemViewHolder viewHolder) {
        ItemTouchHelper helper = this.getItemTouchHelper();
        ItemTouchHelper.Callback callback = helper.mCallback;
        View recyclerView = helper.mRecyclerView;
        // This cast holds because the helper is always built with ItemClearCallback, a
        // SimpleCallback.
        ItemTouchHelper.SimpleCallback simpleCallback = (ItemTouchHelper.SimpleCallback) callback;
        int swipeDirs = simpleCallback.mDefaultSwipeDirs;
        int dragDirs = simpleCallback.mDefaultDragDirs;
        // idle, swipe and drag directions, one byte each
        int flags = dragDirs << 16 | (swipeDirs << 8 | (swipeDirs | dragDirs) << 0);
        WeakHashMap<View, ViewPropertyAnimatorCompat> tags = ViewCompat.sViewPropertyAnimatorMap;
        int layoutDirection = recyclerView.getLayoutDirection();
        // start/end flags become left/right for the layout direction
        int relativeFlags = flags & 0x303030;
        if (relativeFlags != 0) {
            int absoluteFlags = flags & ~relativeFlags;
            int convertedFlags;
            // Layout direction 0 is left-to-right. There, 0x10 becomes 0x04 and 0x20 becomes 0x08.
            // Otherwise 0x10 becomes 0x08 and 0x20 becomes 0x04, so the pair swaps.
            if (layoutDirection == 0) {
                convertedFlags = relativeFlags >> 2;
            } else {
                int shiftedFlags = relativeFlags >> 1;
                absoluteFlags |= ~0x303030 & shiftedFlags;
                convertedFlags = (shiftedFlags & 0x303030) >> 2;
            }
            flags = absoluteFlags | convertedFlags;
        }

        // Only the drag byte decides whether dragging is allowed. Swipe bits alone are not enough.
        if ((flags & 0xff0000) == 0) {
            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
        }
        else if(viewHolder.itemView.getParent() != helper.mRecyclerView) {
            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
         }else {
            // A fresh tracker and zeroed offsets keep velocity and distance from an earlier
            // gesture out of this drag.
            VelocityTracker velocityTracker = helper.mVelocityTracker;
            if(velocityTracker != null) {
                velocityTracker.recycle();
            }
            helper.mVelocityTracker = VelocityTracker.obtain();
            helper.mDy = 0.0F;
            helper.mDx = 0.0F;
            // Action state 2 is the drag state of ItemTouchHelper.
            helper.select(viewHolder, 2);

        }
    }

    /**
     * Returns the adapter's own list, not a copy. Throws NullPointerException until setList has
     * run.
     */
    public ArrayList<ChecklistItem> getList() {
        return adapter.items;
    }

    /**
     * Every call replaces the layout manager and adapter. The helper is rebound only when it is
     * attached to another list, so repeated calls on this view keep one decoration and one touch
     * listener.
     */
    public void setList(ArrayList<ChecklistItem> list) {
        setLayoutManager(new LinearLayoutManager(1));
        adapter = new ChecklistAdapter(list, getContext());
        adapter.listener = this;
        setAdapter(adapter);
        // attach the touch helper to this list
        ItemTouchHelper helper = getItemTouchHelper();
        if (helper.mRecyclerView != this) {
            // The same listener instance is removed from the old list and added to this one, so it
            // is read once up front.
            final RecyclerView.OnItemTouchListener touchListener = helper.mOnItemTouchListener;
            RecyclerView attached = helper.mRecyclerView;
            if (attached != null) {
                // detach from the previous list first
                attached.removeItemDecoration(helper);
                attached = helper.mRecyclerView;
                attached.mOnItemTouchListeners.remove(touchListener);
                if (attached.mInterceptingOnItemTouchListener == touchListener) {
                    attached.mInterceptingOnItemTouchListener = null;
                }

                ArrayList attachListeners = helper.mRecyclerView.mOnChildAttachStateListeners;
                if (attachListeners != null) {
                    attachListeners.remove(helper);
                }

                int index = helper.mRecoverAnimations.size();

                while(--index >= 0) {
                    RecyclerView.ViewHolder holder = ((ItemTouchHelper.RecoverAnimation) helper.mRecoverAnimations.get(0)).mViewHolder;
                    helper.mCallback.a(holder);
                }

                // Pending recover animations belong to the old list and are dropped before the
                // helper moves.
                helper.mRecoverAnimations.clear();
                helper.mOverdrawChild = null;
                VelocityTracker velocityTracker = helper.mVelocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    helper.mVelocityTracker = null;
                }

                ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = helper.mItemTouchHelperGestureListener;
                if (gestureListener != null) {
                    // Clearing the flag keeps a long press still pending on the old list from
                    // starting a drag.
                    gestureListener.mShouldReactToLongPress = false;
                    helper.mItemTouchHelperGestureListener = null;
                }

                if (helper.mGestureDetector != null) {
                    helper.mGestureDetector = null;
                }
            }

            helper.mRecyclerView = this;
            Resources resources = getResources();
            // Both velocities come from dimension resources, so they scale with screen density.
            helper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
            helper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
            attached = helper.mRecyclerView;
            helper.mSlop = ViewConfiguration.get(attached.getContext()).getScaledTouchSlop();
            attached = helper.mRecyclerView;
            attached.addItemDecoration(helper);
            attached = helper.mRecyclerView;
            attached.mOnItemTouchListeners.add(touchListener);
            attached = helper.mRecyclerView;
            ArrayList attachListeners = attached.mOnChildAttachStateListeners;
            // The attach-state listener list can still be null at this point, so it is created on
            // first use.
            if (attachListeners == null) {
                attachListeners = new ArrayList();
                attached.mOnChildAttachStateListeners = attachListeners;
            }
            attached.mOnChildAttachStateListeners.add(helper);
            // The gesture listener and detector are rebuilt with this list's context.
            helper.mItemTouchHelperGestureListener = helper.new ItemTouchHelperGestureListener();
            Context context = helper.mRecyclerView.getContext();
            ItemTouchHelper.ItemTouchHelperGestureListener listener = helper.mItemTouchHelperGestureListener;
            helper.mGestureDetector = new GestureDetectorCompat(context, listener);
        }
    }

   public void setShowUndoOption(boolean option) {
   }


    @Override
    public final String toString() {
        ArrayList arrays = new ArrayList(this.adapter.items);

        int lastElementIndex = arrays.size() - 1;
        if(lastElementIndex >= 0){
            arrays.remove(lastElementIndex);
        }
        return "";
    }
}
