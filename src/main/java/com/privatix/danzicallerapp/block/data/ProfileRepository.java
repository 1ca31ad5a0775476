/*
 * Declares the backend's account requests, each returning an Observable of its response. They
 * cover token status, profile read and update, three ways to sign in, logout and
 * notification-token update. Most take the authorization value first; login and loginDiff do not.
 */
package com.privatix.danzicallerapp.block.data;

import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;
import com.privatix.danzicallerapp.block.models.network.api.response.StatusTokenResponse;
import com.privatix.danzicallerapp.block.models.network.api.response.UserResponse;

import io.reactivex.Observable;

/**
 * Account and profile calls to the backend; results arrive on the main thread.
 */
public interface ProfileRepository {
    Observable<StatusTokenResponse> checkStatusToken(String authorization);

    Observable<UserResponse> getMemberProfile(String authorization);

    Observable<MessageResponse> getVoiceCode(String authorization, String phone, String notiToken);

    Observable<UserResponse> login(String phone, String gToken, String notiToken);

    Observable<UserResponse> loginDiff();

    Observable<UserResponse> loginVoice(String authorization, String phone, String otp);

    Observable<MessageResponse> logout(String authorization, String token);

    Observable<MessageResponse> updateNotiToken(String authorization, String notiToken);

    /**
     * Both updateProfile overloads emit Void, so callers learn only of completion or error. The
     * longer one also sets the two notification choices.
     */
    Observable<Void> updateProfile(String authorization, String mobilePhone, String name, String email);

    Observable<Void> updateProfile(String authorization, String mobilePhone, String name, String email,
                                   boolean receiveNotification, boolean immediateReceiveEmail);
}
