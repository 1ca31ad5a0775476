/*
 * Small working replacement for daimajia's RecyclerSwipeAdapter (not served here): a RecyclerView
 * adapter whose item manager keeps at most one row open and restores that row's state when its view
 * is bound again after recycling.
 */
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final ItemManager mItemManger = new ItemManager();

    public abstract int getSwipeLayoutResourceId(int position);

    /**
     * Keeps at most one row open; the library's item manager can also be set to a mode that lets
     * several rows stay open.
     */
    public class ItemManager {

        private int openPosition = RecyclerView.NO_POSITION;
        private SwipeLayout openLayout;
        private final Map<SwipeLayout, PositionListener> listeners = new WeakHashMap<>();

        public void bindView(View view, int position) {
            SwipeLayout swipeLayout = view.findViewById(getSwipeLayoutResourceId(position));
            if (swipeLayout == null) {
                return;
            }
            PositionListener listener = listeners.get(swipeLayout);
            if (listener == null) {
                listener = new PositionListener();
                listeners.put(swipeLayout, listener);
                swipeLayout.addSwipeListener(listener);
            }
            listener.position = position;
            if (position == openPosition) {
                openLayout = swipeLayout;
                if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Open) {
                    swipeLayout.open();
                }
            } else if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Close) {
                swipeLayout.close();
            }
        }

        private class PositionListener implements SwipeLayout.SwipeListener {

            private int position;

            @Override
            public void onStartOpen(SwipeLayout layout) {
                if (openLayout != null && openLayout != layout) {
                    openLayout.close();
                }
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                openPosition = position;
                openLayout = layout;
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
            }

            @Override
            public void onClose(SwipeLayout layout) {
                if (openLayout == layout) {
                    openPosition = RecyclerView.NO_POSITION;
                    openLayout = null;
                }
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }
        }
    }
}
