package com.privatix.danzicallerapp.block.models.network.api.response;

/**
 * data is the number of spam-list entries the server holds that are newer than the local copy.
 */
public class CountNewSpamResponse {
    private int data;

    public int getData() {
        return data;
    }
}
