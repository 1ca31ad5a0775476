package com.privatix.danzicallerapp.block.common.event;

/**
 * State of the spam data update: action is "UPDATING_DATA", "UPDATE_DATA_SUCCESS" or
 * "UPDATE_DATA_FAIL".
 */
public class MessageEvent {
    public String action;

    public MessageEvent(String action) {
        this.action = action;
    }
}
