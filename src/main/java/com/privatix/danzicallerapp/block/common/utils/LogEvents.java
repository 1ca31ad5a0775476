package com.privatix.danzicallerapp.block.common.utils;

import android.content.Context;
import android.os.Bundle;

/**
 * Usage events. They are written to the log with their parameters; no analytics service receives
 * them.
 */
public class LogEvents {
    private static LogEvents instance;

    private LogEvents() {
    }

    public static synchronized LogEvents getDefault(Context context) {
        if (instance == null) {
            instance = new LogEvents();
        }
        return instance;
    }

    public void log(String event, Bundle params) {
        StringBuilder text = new StringBuilder(event);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Logger.log("[EVENT]", text);
    }
}
