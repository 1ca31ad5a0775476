package com.privatix.danzicallerapp.block.models.network.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in member. The sign-in calls fill apiToken, the token later calls send as their
 * authorization; the profile call leaves it null.
 */
public class UserResponse {
    @SerializedName("api_token")
    private String apiToken;
    private String phone;
    private String name;
    private String email;

    public String getApiToken() {
        return apiToken;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
