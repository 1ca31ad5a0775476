/*
 * Wraps the backend's number-lookup and report calls. Each method converts the number to E.164
 * using the stored context and passes the other arguments through unchanged. It then hands the
 * API's Observable to onMain, so the request runs on io and its result arrives on the main thread.
 */
package com.privatix.danzicallerapp.block.data;

import android.content.Context;

import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;
import com.privatix.danzicallerapp.block.models.network.api.ICallerApi;
import com.privatix.danzicallerapp.block.models.network.api.ICallerService;
import com.privatix.danzicallerapp.block.models.network.api.response.CallerInfoDTO;
import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;

import io.reactivex.Observable;

import java.util.List;

public class CheckPhoneRepositoryImp implements CheckPhoneRepository {
    private final Context context;
    private final ICallerApi callerApi;

    public CheckPhoneRepositoryImp(Context context) {
        this.context = context;
        callerApi = ICallerService.getRetrofit(context, ICallerApi.class);
    }

    /**
     * Every public method sends its number through here, so the backend gets the converted form
     * rather than the user's input format.
     */
    private String e164(String phone) {
        return Utils.convertNationalNumber(phone, context);
    }

    @Override
    public Observable<List<CallerInfoDTO>> getCallerInfo(String phone) {
        return Repositories.onMain(callerApi.getCallerInfo(e164(phone)));
    }

    @Override
    public Observable<MessageResponse> checkNamePhone(String token, String phone, int correct, String name) {
        return Repositories.onMain(callerApi.checkNamePhone(token, e164(phone), correct, name));
    }

    @Override
    public Observable<MessageResponse> checkOrCachePhoneSpam(String token, String phone, String name, String origin,
                                                             CallLogDetail callLogDetail) {
        // With no call detail, all three call fields are sent as null, which is why they are boxed
        // types. With a detail, each field comes from that same CallLogDetail.
        Integer callType = callLogDetail == null ? null : callLogDetail.getTypeCallLog();
        Long callDate = callLogDetail == null ? null : callLogDetail.getDate();
        Long duration = callLogDetail == null ? null : callLogDetail.getDuration();
        return Repositories.onMain(callerApi.checkOrCachePhoneSpam(token, e164(phone), name, origin, callType, callDate, duration));
    }

    @Override
    public Observable<MessageResponse> reportPhoneNumber(String token, String phone, String name, int warnType,
                                                         String origin) {
        return Repositories.onMain(callerApi.reportPhoneNumber(token, e164(phone), name, warnType, origin));
    }
}
