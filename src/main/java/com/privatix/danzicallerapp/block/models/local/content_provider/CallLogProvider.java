/*
 * Data-access contract for the device call log, exposed mostly as RxJava Observables that return
 * CallLog lists, or CallLogRequestServer lists for upload. getAllCallLogsBefore, both
 * isContainsCallLog overloads and getCountAnswer return their results directly instead.
 */
package com.privatix.danzicallerapp.block.models.local.content_provider;

import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.network.api.request.CallLogRequestServer;

import io.reactivex.Observable;

import java.util.List;

public interface CallLogProvider {
    Observable<String> extractOwnPhoneFromCallLog();
    Observable<List<CallLog>> getAllCallLog();
    Observable<List<CallLog>> getCallLogFirst();
    Observable<List<CallLog>> getCallLogFirstForNumber(String phone);
    Observable<List<CallLogRequestServer>> getCallLogUpload();
    Observable<List<CallLogRequestServer>> getAllCallLogUpload();
    List<CallLog> getAllCallLogsBefore();
    Observable<List<CallLog>> getCallLogsForNumber(String phone, Integer limit);
    boolean isContainsCallLog(String phone);
    /**
     * This overload adds a typeCallLog argument to the check.
     */
    boolean isContainsCallLog(String phone, int typeCallLog);
    void observeCallLog();
    void unobserveCallLog();
    int getCountAnswer(String phone);
}
