package com.privatix.danzicallerapp.block.models.network.api.response;

/**
 * Whether the server still accepts the API token it was asked about.
 */
public class StatusTokenResponse {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }
}
