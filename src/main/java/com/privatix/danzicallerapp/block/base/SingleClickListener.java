package com.privatix.danzicallerapp.block.base;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous one on this listener was at least MIN_INTERVAL ago,
 * so a double tap does not open a screen or send a request twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 600;
    private long lastClickTime = -MIN_INTERVAL;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }
}
