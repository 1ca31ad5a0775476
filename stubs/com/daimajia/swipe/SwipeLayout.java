/*
 * Small working replacement for daimajia's AndroidSwipeLayout (not served here), with only what the
 * app calls. The first child is the bottom view, the last child the surface: a horizontal swipe to
 * the left, or open(), slides the surface aside and reveals the bottom view; close() slides it back.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {LayDown, PullOut}

    public enum Status {Middle, Open, Close}

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean open;
    private float offset;
    private float downX, downY, startOffset;
    private long downTime;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        applyOffset(offset);
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildAt(0);
    }

    public Status getOpenStatus() {
        int width = bottomWidth();
        if (offset == 0) {
            return Status.Close;
        }
        return width > 0 && offset <= -width ? Status.Open : Status.Middle;
    }

    /**
     * Jumps open and calls onOpen before returning; the library's open() slides with an animation
     * by default and reports onOpen when it ends.
     */
    public void open() {
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onStartOpen(this);
        }
        open = true;
        applyOffset(-bottomWidth());
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onOpen(this);
        }
    }

    public void close() {
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onStartClose(this);
        }
        open = false;
        applyOffset(0);
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onClose(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset(open ? -bottomWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only leftward travel up to child 0's width is allowed, so the bottom view shows
                // only on the right; the library can also reveal from other edges.
                float next = Math.max(-bottomWidth(), Math.min(0, startOffset + event.getX() - downX));
                if (!dragging) {
                    dragging = true;
                    for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                        if (next < startOffset) {
                            listener.onStartOpen(this);
                        } else {
                            listener.onStartClose(this);
                        }
                    }
                }
                applyOffset(next);
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                    listener.onUpdate(this, (int) next, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                long time = Math.max(1, event.getEventTime() - downTime);
                float xvel = (event.getX() - downX) * 1000f / time;
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                    listener.onHandRelease(this, xvel, 0);
                }
                if (getOpenStatus() == Status.Middle) {
                    // Only position decides: with a 200-pixel bottom view, a release at -101 opens
                    // and one at -100 closes; the library also weighs release velocity, which here
                    // only reaches onHandRelease.
                    if (offset < -bottomWidth() / 2f) {
                        open();
                    } else {
                        close();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int bottomWidth() {
        View bottom = getBottomView();
        return bottom == null || bottom == getSurfaceView() ? 0 : bottom.getWidth();
    }

    private void applyOffset(float newOffset) {
        offset = newOffset;
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == surface) {
            return;
        }
        surface.setTranslationX(newOffset);
        bottom.setTranslationX(showMode == ShowMode.PullOut ? bottom.getWidth() + newOffset : 0);
    }
}
