package com.privatix.danzicallerapp.block.models;

/**
 * A call notification that is shown, tracked by its notification id; stored as JSON with Gson.
 */
public class CallNotification {
    public int id;

    public CallNotification(int id) {
        this.id = id;
    }
}
