/*
 * Wraps the app's remote account calls in Observables that run the request on the RxJava io
 * scheduler and deliver results on the Android main thread. The calls cover token status, profile
 * fetch, voice code, the login variants, logout, push-token update and profile updates. The
 * constructor builds the API proxy and the preference store from one Context. getVoiceCode and
 * login also read the stored device ID and send it with the request. Each method returns the API's
 * Observable with only these two scheduler operators added, with no caching or error handling, so
 * failures reach the subscriber's onError on the main thread.
 */
package com.privatix.danzicallerapp.block.data;

import android.content.Context;

import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.privatix.danzicallerapp.block.models.network.api.ICallerApi;
import com.privatix.danzicallerapp.block.models.network.api.ICallerService;
import com.privatix.danzicallerapp.block.models.network.api.request.VoiceCodeRequest;
import com.privatix.danzicallerapp.block.models.network.api.request.VoiceLoginRequest;
import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;
import com.privatix.danzicallerapp.block.models.network.api.response.StatusTokenResponse;
import com.privatix.danzicallerapp.block.models.network.api.response.UserResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProfileRepositoryImp implements ProfileRepository {

    /**
     * API proxy obtained once in the constructor and shared by every method; all requests go
     * through it.
     */
    private final ICallerApi callerApi;
    /**
     * Source of the device ID that getVoiceCode and login send; it is read on each call rather
     * than kept in a field here.
     */
    private final AppPreferences appPreferences;

    /**
     * Both dependencies come from the given Context, so a Context is needed before any request can
     * be built.
     */
    public ProfileRepositoryImp(Context context) {
        callerApi = ICallerService.getRetrofit(context, ICallerApi.class);
        appPreferences = new AppPreferencesImp(context);
    }

    @Override
    public Observable<StatusTokenResponse> checkStatusToken(String authorization) {
        // subscribeOn moves the subscription, and so the request, onto the io scheduler; observeOn
        // hands every emission and error to the main thread, so subscribers may update views
        // directly. The same pair closes every method below.
        return callerApi.checkStatusToken(authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserResponse> getMemberProfile(String authorization) {
        return callerApi.getMemberProfile(authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MessageResponse> getVoiceCode(
            String authorization,
            String phone,
            String notiToken
    ) {
        // The device ID is read when this method is called, not when the Observable is subscribed,
        // so an Observable built earlier keeps the ID it saw then.
        String deviceID = appPreferences.getDeviceID();
        // Phone, device ID and authorization are packed into one request body in that constructor
        // order.
        return callerApi.getVoiceCode(new VoiceCodeRequest(phone, deviceID, authorization))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserResponse> login(
            String phone,
            String gToken,
            String notiToken
    ) {
        // As in getVoiceCode, the device ID is taken at call time; it goes to the API as the
        // fourth argument, after the push token.
        String deviceID = appPreferences.getDeviceID();
        return callerApi.login(
                phone,
                gToken,
                notiToken,
                deviceID
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserResponse> loginDiff() {
        return callerApi.loginDiff("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserResponse> loginVoice(String authorization, String phone, String otp) {
        // Authorization, phone and one-time code travel together in a single request object.
        return callerApi.loginVoice(new VoiceLoginRequest(authorization, phone, otp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MessageResponse> logout(
            String authorization,
            String token
    ) {
        return callerApi.logout(
                authorization,
                token
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MessageResponse> updateNotiToken(
            String authorization,
            String notiToken
    ) {
        return callerApi.updateNotiToken(
                authorization,
                notiToken
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * RxJava 2 forbids null emissions, so an Observable of Void can only complete or fail;
     * subscribers learn the outcome from onComplete or onError.
     */
    @Override
    public Observable<Void> updateProfile(
            String authorization,
            String mobilePhone,
            String name,
            String email
    ) {
        return callerApi.updateProfile(authorization,mobilePhone,name,email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> updateProfile(
            String authorization,
            String mobilePhone,
            String name,
            String email,
            boolean receiveNotification,
            boolean immediateReceiveEmail
    ) {
        // Same request as the four-field overload, plus the two notification flags.
        return callerApi.updateProfile(authorization,mobilePhone,name,email,receiveNotification,immediateReceiveEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
