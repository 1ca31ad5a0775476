/*
 * Screens calls as the system reports them and decides for each one whether to let it ring or
 * reject it. onScreenCall normalises the number, logs the call direction, then hands the number to
 * CallLogRepositoryImp.endCall; the decision, the contact event posts and any blocking side
 * effects all run inside that callback. Only an incoming call can be blocked. When no local
 * contact matches, caller info is then fetched from CheckPhoneRepositoryImp and a second
 * ContactInfoAvailableEvent is posted once it arrives.
 */
package com.privatix.danzicallerapp.block.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.event.ContactInfoAvailableEvent;
import com.privatix.danzicallerapp.block.common.event.DismissEndCallPopupEvent;
import com.privatix.danzicallerapp.block.common.manager.notification.AppNotificationManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.LogEvents;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.data.CallLogRepository;
import com.privatix.danzicallerapp.block.data.CallLogRepositoryImp;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepository;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallPopupActivity;

import org.greenrobot.eventbus.EventBus;

public class ICallScreeningService extends CallScreeningService {

  /**
   * An empty CallResponse lets the call proceed with no system action; every path through
   * onScreenCall must end in this method or blockCall.
   */
  private void allowCall(Call.Details callDetails) {
    CallResponse response = new CallResponse.Builder().build();
    respondToCall(callDetails, response);
  }

  private void blockCall(Call.Details callDetails) {
    // Disallowing the call while keeping skipNotification false rejects it but still lets the
    // system show its usual call notification.
    CallResponse response = new CallResponse.Builder().setDisallowCall(true).setSkipNotification(false).build();
    respondToCall(callDetails, response);
  }

  private void logCallDirectionEvent(boolean isOutbound) {
    Context context = getBaseContext();
    if (context == null) {
      return;
    }
    // Before Android Q isIncoming is always true, so only "incoming_call" can be logged there.
    if (isOutbound) {
      LogEvents.getDefault(context).log("outgoing_call", null);
    } else {
      LogEvents.getDefault(context).log("incoming_call", null);
    }
  }

  private void logPhoneBlockingEvent(String phone) {
    Context context = getBaseContext();
    if (context == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("phone_number", phone);
    LogEvents.getDefault(context).log("block_call_successed", bundle);
  }

  private void showEndCallPopup(String phone) {
    Context context = getBaseContext();
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, EndCallPopupActivity.class);
    intent.putExtra(Constants.KEY_PHONE_NUMBER, phone);
    // NEW_TASK is needed because a service context has no activity task to start the popup into.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onScreenCall(Call.Details callDetails) {
    Uri handle = callDetails.getHandle();
    // A null handle means the system gave no number, so there is nothing to check; the
    // presentation value is logged and the call is let through.
    if (handle == null) {
      Logger.log("handle presentation:", callDetails.getHandlePresentation());
      allowCall(callDetails);
      return;
    }
    // For a handle such as "tel:+15550100" this yields "+15550100", which preprocess then
    // normalises before any lookup.
    String rawNumber = handle.getSchemeSpecificPart();
    Context context = getBaseContext();
    String number = new PhoneNumberManagerImp(context).preprocess(rawNumber);
    // before Android Q only incoming calls are screened
    boolean isIncoming = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? (callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING) : true;
    // On Q and later both DIRECTION_OUTGOING and DIRECTION_UNKNOWN map to OUTGOING_TYPE, since
    // only an exact incoming match counts.
    int direction = isIncoming ? CallLog.Calls.INCOMING_TYPE : CallLog.Calls.OUTGOING_TYPE;
    Logger.log("screening call from number: " + number);
    CallLogRepository callLogRepository = new CallLogRepositoryImp (context);
    CheckPhoneRepository checkPhoneRepository = new CheckPhoneRepositoryImp(context);
    AppNotificationManager.getDefault(context).showOverlaySettingsNotification();
    // log calls events
    logCallDirectionEvent(!isIncoming);

    callLogRepository.endCall(number, (shouldDropCall, contactZip) -> {
      contactZip.setDidContactIfNeeded(callLogRepository.isContainsCallLog(number));
      contactZip.setCallType(direction);
      // Any end-call popup still open from an earlier call is dismissed before the new contact
      // info is published.
      EventBus.getDefault().post(new DismissEndCallPopupEvent());
      // Sticky, so screens that subscribe later still get the latest contact info for this call.
      EventBus.getDefault().postSticky(new ContactInfoAvailableEvent(contactZip));
      // An outgoing call flagged for dropping is still allowed: shouldDropCall true with
      // isIncoming false gives false.
      boolean shouldBlockCall = shouldDropCall && isIncoming;
      if (shouldBlockCall) {
        Logger.log("call blocked in screening:", number);
        blockCall(callDetails);
        AppNotificationManager.getDefault(context).showNotificationBlock(number);
        showEndCallPopup(number);
        logPhoneBlockingEvent(number);
      } else {
        allowCall(callDetails);
      }
      // Receives the inverse of the block decision, so it is false exactly when the blocked-call
      // popup was already shown above.
      EndCallPopupStarter.watch(context, number, !shouldBlockCall);
      // look up caller info when no local contact matches
      if (!contactZip.hasLocalContacts()) {
        // The later sticky post replaces the first one for new subscribers; on error only the
        // message is logged and no second event is posted.
        checkPhoneRepository.getCallerInfo(number)
        .subscribe(callerInfos -> {
          contactZip.setCallerInfos(callerInfos);
          EventBus.getDefault().postSticky(new ContactInfoAvailableEvent(contactZip));
        }, throwable -> Logger.log(throwable.getMessage()));
      }
    });
  }
}
