package com.privatix.danzicallerapp.block.models.network.api;

import com.privatix.danzicallerapp.block.models.network.api.request.CallLogRequestServer;
import com.privatix.danzicallerapp.block.models.network.api.request.VoiceCodeRequest;
import com.privatix.danzicallerapp.block.models.network.api.request.VoiceLoginRequest;
import com.privatix.danzicallerapp.block.models.network.api.response.CallerInfoDTO;
import com.privatix.danzicallerapp.block.models.network.api.response.CountNewSpamResponse;
import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;
import com.privatix.danzicallerapp.block.models.network.api.response.PhoneDBResponse;
import com.privatix.danzicallerapp.block.models.network.api.response.StatusTokenResponse;
import com.privatix.danzicallerapp.block.models.network.api.response.UserResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * The backend's HTTP calls. An authorization argument is the API token the sign-in returned; the
 * server answers a missing or revoked one with 401.
 */
public interface ICallerApi {

    @GET("api/auth/status")
    Observable<StatusTokenResponse> checkStatusToken(@Header("Authorization") String authorization);

    @GET("api/member/profile")
    Observable<UserResponse> getMemberProfile(@Header("Authorization") String authorization);

    @POST("api/auth/voice-code")
    Observable<MessageResponse> getVoiceCode(@Body VoiceCodeRequest request);

    /**
     * gToken is the one-time code the voice call gave for the phone.
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    Observable<UserResponse> login(@Field("phone") String phone,
                                   @Field("g_token") String gToken,
                                   @Field("noti_token") String notiToken,
                                   @Field("device_id") String deviceID);

    /**
     * Trades a valid token for a new one; the old one is revoked.
     */
    @POST("api/auth/login-diff")
    Observable<UserResponse> loginDiff(@Header("Authorization") String authorization);

    @POST("api/auth/voice-login")
    Observable<UserResponse> loginVoice(@Body VoiceLoginRequest request);

    @FormUrlEncoded
    @POST("api/auth/logout")
    Observable<MessageResponse> logout(@Header("Authorization") String authorization,
                                       @Field("noti_token") String token);

    @FormUrlEncoded
    @POST("api/member/noti-token")
    Observable<MessageResponse> updateNotiToken(@Header("Authorization") String authorization,
                                                @Field("noti_token") String notiToken);

    @FormUrlEncoded
    @POST("api/member/profile")
    Observable<Void> updateProfile(@Header("Authorization") String authorization,
                                   @Field("mobile_phone") String mobilePhone,
                                   @Field("name") String name,
                                   @Field("email") String email);

    @FormUrlEncoded
    @POST("api/member/profile")
    Observable<Void> updateProfile(@Header("Authorization") String authorization,
                                   @Field("mobile_phone") String mobilePhone,
                                   @Field("name") String name,
                                   @Field("email") String email,
                                   @Field("receive_notification") boolean receiveNotification,
                                   @Field("immediate_receive_email") boolean immediateReceiveEmail);

    @POST("api/member/reset-time")
    Observable<MessageResponse> resetTime(@Header("Authorization") String authorization);

    /**
     * correct is 1 when the user confirms the shown name, 0 when name is the right one.
     */
    @FormUrlEncoded
    @POST("api/phone/check-name")
    Observable<MessageResponse> checkNamePhone(@Header("Authorization") String authorization,
                                               @Field("phone") String phone,
                                               @Field("correct") int correct,
                                               @Field("name") String name);

    /**
     * Reports the number as not spam, with the call it came from when known.
     */
    @FormUrlEncoded
    @POST("api/phone/not-spam")
    Observable<MessageResponse> checkOrCachePhoneSpam(@Header("Authorization") String authorization,
                                                      @Field("phone") String phone,
                                                      @Field("name") String name,
                                                      @Field("origin") String origin,
                                                      @Field("call_type") Integer callType,
                                                      @Field("call_date") Long callDate,
                                                      @Field("duration") Long duration);

    @FormUrlEncoded
    @POST("api/phone/report")
    Observable<MessageResponse> reportPhoneNumber(@Header("Authorization") String authorization,
                                                  @Field("phone") String phone,
                                                  @Field("name") String name,
                                                  @Field("warn_type") int warnType,
                                                  @Field("origin") String origin);

    @GET("api/phone/caller-info")
    Observable<List<CallerInfoDTO>> getCallerInfo(@Query("phone") String phone);

    /**
     * contacts is a JSON array of ContactRequest.
     */
    @FormUrlEncoded
    @POST("api/contacts/upload")
    Observable<MessageResponse> uploadContact(@Header("Authorization") String authorization,
                                              @Field("contacts") String contacts);

    @POST("api/history/upload")
    Observable<MessageResponse> uploadHistoryCall(@Header("Authorization") String authorization,
                                                  @Body List<CallLogRequestServer> callLogs);

    /**
     * Counts the entries with an id above afterId dated on or after version ("yyyy-MM-dd").
     */
    @GET("api/spam/count-new")
    Observable<CountNewSpamResponse> getCountNewSpam(@Query("version") String version,
                                                     @Query("after_id") int afterId);

    /**
     * One page (from 1) of the entries with an id above afterId, in id order.
     */
    @GET("api/spam/list")
    Observable<PhoneDBResponse> getPhoneDB(@Query("after_id") int afterId, @Query("page") int page);
}
