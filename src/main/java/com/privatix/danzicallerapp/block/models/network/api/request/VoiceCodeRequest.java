package com.privatix.danzicallerapp.block.models.network.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to call the phone and read out a one-time sign-in code.
 */
public class VoiceCodeRequest {
    private final String phone;
    @SerializedName("device_id")
    private final String deviceID;
    private final String authorization;

    public VoiceCodeRequest(String phone, String deviceID, String authorization) {
        this.phone = phone;
        this.deviceID = deviceID;
        this.authorization = authorization;
    }
}
