/*
 * Holds the server's plain text reply, read through getMessage.
 */
package com.privatix.danzicallerapp.block.models.network.api.response;

public class MessageResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
