/*
 * Callback handed the details built for one call log entry.
 */
package com.privatix.danzicallerapp.block.common.manager;

import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;

public interface GetCallLogDetailCallback {
    void getCallLogDetail(CallLogDetail callLogDetail);
}
