/*
 * Debug logging under one tag, plus a short toast at a chosen screen position.
 */
package com.privatix.danzicallerapp.block.common.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Logger {
    private static final String TAG = "CallerBlock";

    /** Writes the values to the debug log, separated by spaces; a Throwable with its stack trace. */
    public static void log(Object... values) {
        StringBuilder message = new StringBuilder();
        // A null varargs array, as in log((Object[]) null), is logged as the single word "null"
        // instead of failing.
        for (Object value : values == null ? new Object[]{null} : values) {
            if (message.length() > 0) {
                message.append(' ');
            }
            // String.valueOf turns null values into "null" rather than throwing.
            message.append(value instanceof Throwable ? Log.getStackTraceString((Throwable) value) : String.valueOf(value));
        }
        Log.d(TAG, message.toString());
    }

    public static void toast(Context context, int gravity, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // The gravity is applied with zero x and y offsets.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
