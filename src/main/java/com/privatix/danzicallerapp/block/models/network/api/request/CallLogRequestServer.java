package com.privatix.danzicallerapp.block.models.network.api.request;

/**
 * One call-log row of the history upload: the number, the android.provider.CallLog.Calls type,
 * the date in epoch milliseconds and the duration in seconds.
 */
public class CallLogRequestServer {
    private final String phone;
    private final int type;
    private final long date;
    private final long duration;

    public CallLogRequestServer(String phone, int type, long date, long duration) {
        this.phone = phone;
        this.type = type;
        this.date = date;
        this.duration = duration;
    }
}
