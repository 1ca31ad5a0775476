package com.privatix.danzicallerapp.block.data;

import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;
import com.privatix.danzicallerapp.block.models.network.api.response.CallerInfoDTO;
import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * What the backend knows about numbers, and the user's answers about them. Numbers may be given in
 * any form; they are sent in E.164. Results arrive on the main thread.
 */
public interface CheckPhoneRepository {
    Observable<List<CallerInfoDTO>> getCallerInfo(String phone);

    /**
     * correct is 1 when the user confirms the shown name; 0 with the name the user gives.
     */
    Observable<MessageResponse> checkNamePhone(String token, String phone, int correct, String name);

    /**
     * Reports the number as not spam; callLogDetail, the call it came from, may be null.
     */
    Observable<MessageResponse> checkOrCachePhoneSpam(String token, String phone, String name, String origin,
                                                      CallLogDetail callLogDetail);

    /**
     * Reports the number with a Constants.ReportType code; origin is a Constants.ReportOrigin.
     */
    Observable<MessageResponse> reportPhoneNumber(String token, String phone, String name, int warnType,
                                                  String origin);
}
