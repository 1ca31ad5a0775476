package com.privatix.danzicallerapp.block.models.network.api.request;

/**
 * Signs in with the one-time code (otp) that the voice call gave for the phone.
 */
public class VoiceLoginRequest {
    private final String authorization;
    private final String phone;
    private final String otp;

    public VoiceLoginRequest(String authorization, String phone, String otp) {
        this.authorization = authorization;
        this.phone = phone;
        this.otp = otp;
    }
}
