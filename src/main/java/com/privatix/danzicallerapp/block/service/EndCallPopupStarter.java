package com.privatix.danzicallerapp.block.service;

import android.content.Context;
import android.content.Intent;

import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.event.LatestCallLogAvailableEvent;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallPopupActivity;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.local.content_provider.CallLogProvider;
import com.privatix.danzicallerapp.block.models.local.content_provider.CallLogProviderImp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Follows one screened call until its entry reaches the call log, which happens when the call
 * ends. Meanwhile CallLogProvider.observeCallLog posts the sticky LatestCallLogAvailableEvent on
 * each change of the call log; EndCallPopupActivity reads it together with the call's sticky
 * ContactInfoAvailableEvent. Without the call-log permission nothing is followed.
 */
public class EndCallPopupStarter {
    private final Context context;
    private final String phone;
    private final boolean openPopup;
    private final CallLogProvider callLogProvider;
    private final long latestCallDateBefore;

    private EndCallPopupStarter(Context context, String phone, boolean openPopup) {
        this.context = context;
        this.phone = phone;
        this.openPopup = openPopup;
        callLogProvider = new CallLogProviderImp(context);
        latestCallDateBefore = latestCallDate();
    }

    /**
     * Called when the call with phone starts. openPopup opens the popup once the call is logged;
     * a blocked call's popup is open already and only takes in the call log.
     */
    public static void watch(Context context, String phone, boolean openPopup) {
        // the previous call's entry must not fill in this call's popup
        EventBus.getDefault().removeStickyEvent(LatestCallLogAvailableEvent.class);
        if (!Utils.arePermissionsGranted(context, Constants.PERMISSION_GROUP_CALL_LOG)) return;
        EndCallPopupStarter starter = new EndCallPopupStarter(context.getApplicationContext(), phone, openPopup);
        EventBus.getDefault().register(starter);
        starter.callLogProvider.observeCallLog();
    }

    private long latestCallDate() {
        List<CallLog> callLogs = callLogProvider.getCallLogFirstForNumber(phone).blockingFirst();
        return callLogs.isEmpty() ? 0 : callLogs.get(0).getDate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallLogChanged(LatestCallLogAvailableEvent event) {
        // other changes of the call log come before this call's entry
        if (latestCallDate() <= latestCallDateBefore) return;
        callLogProvider.unobserveCallLog();
        EventBus.getDefault().unregister(this);
        if (!openPopup) return;
        Intent intent = new Intent(context, EndCallPopupActivity.class);
        intent.putExtra(Constants.KEY_PHONE_NUMBER, phone);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
