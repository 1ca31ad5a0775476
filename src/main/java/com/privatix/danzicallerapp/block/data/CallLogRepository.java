package com.privatix.danzicallerapp.block.data;

import com.privatix.danzicallerapp.block.interfaces.EndCallCallback;
import com.privatix.danzicallerapp.block.models.CallLog;

import io.reactivex.Observable;

import java.util.List;

/**
 * The call log, and the block decision for a ringing call.
 */
public interface CallLogRepository {
    /**
     * Looks the number up in the block list, the spam list and the device contacts and calls back
     * exactly once on the main thread, also when the lookup fails, with whether the block settings
     * drop the call and a ContactZip whose contact is set.
     */
    void endCall(String phone, EndCallCallback callback);

    boolean isContainsCallLog(String phone);

    /**
     * The number of answered incoming calls from the number.
     */
    int getCountAnswer(String phone);

    /**
     * Uploads the calls made since the last upload; the result is only logged.
     */
    void uploadHistoryCall(String apiToken);

    /**
     * The calls of the number, newest first, delivered on the main thread.
     */
    Observable<List<CallLog>> getCallLogsForNumber(String phone);
}
