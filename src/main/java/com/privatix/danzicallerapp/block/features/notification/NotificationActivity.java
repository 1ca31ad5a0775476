/*
 * Handles taps on call-related notifications. It shows over the lock screen, cancels the end-call
 * notification, and sends a timer-reset request to the backend when online. It then dispatches on
 * the intent action to open the app or history tab, dial, text, show the end-call popup or block
 * screen, or send a name or spam check. It finishes itself right after dispatching, whatever the
 * action.
 */
package com.privatix.danzicallerapp.block.features.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.constants.NotificationConstants;
import com.privatix.danzicallerapp.block.common.manager.notification.AppNotificationManager;
import com.privatix.danzicallerapp.block.common.utils.LogEvents;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.NetworkUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.BackendServerRepository;
import com.privatix.danzicallerapp.block.data.BackendServerRepositoryImp;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepository;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepository;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallPopupActivity;
import com.privatix.danzicallerapp.block.features.splash.SplashActivity;
import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

public class NotificationActivity extends AppCompatActivity {
    /**
     * Self-reference used as the Context for repositories, intents and events. It is set in
     * onCreate before any repository is built.
     */
    private NotificationActivity mNotificationActivity;
    private CheckPhoneRepository checkPhoneRepository;
    private BackendServerRepository backendServerRepository;
    private ContactSpamRepository contactSpamRepository;
    private AppPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the activity appear and act while the device is locked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_notification);
        mNotificationActivity = this;
        // Removes the end-call notification before anything else, so it no longer shows once one
        // of its actions has been taken.
        AppNotificationManager.getDefault(this).cancelNotificationID(NotificationConstants.ID_NOTIFICATION_ENDCALL);
        // All repositories and preferences must exist before initView, which reads the token and
        // calls the repositories.
        checkPhoneRepository = new CheckPhoneRepositoryImp(mNotificationActivity);
        appPreferences = new AppPreferencesImp(mNotificationActivity);
        backendServerRepository = new BackendServerRepositoryImp(mNotificationActivity);
        contactSpamRepository = new ContactSpamRepositoryImp(mNotificationActivity);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String token = appPreferences.getApiToken();
        // The reset request runs only with a network connection. Its result and errors are only
        // logged, and the subscription is not kept, so finish below does not wait for it.
        if(NetworkUtils.isOn(this)){
            backendServerRepository.resetTime(token).subscribe(res -> {
                Logger.log(res.getMessage());
            }, error -> {
                Logger.log(error.getMessage());
            });
        }
        // Contact details are optional. Every action except history and open-app needs them;
        // without them, only finish runs.
        CallLogDetail callLogDetail = null;
        if (intent.getExtras() != null) {
            callLogDetail = intent.getExtras().getParcelable(IntentConstants.KEY_INFO_CONTACT);
        }
        // An empty action skips all dispatch and only finishes.
        if (!Utils.isEmpty(action)) {
            // These two actions compare case-insensitively, while the switch below matches action
            // strings exactly.
            if (action.equalsIgnoreCase(NotificationConstants.ACTION_GO_HISTORY)) {
                Intent backIntent = new Intent(mNotificationActivity, SplashActivity.class);
                backIntent.setAction(Constants.ACTION_VIEW_CALLLOG);
                Bundle bundle = new Bundle();
                // Tells the splash screen which tab to select, passed as a serializable extra.
                // NEW_TASK is added because this activity finishes immediately after.
                bundle.putSerializable(Constants.KEY_SELECTED_TAB_INDEX, Constants.FragmentConstants.FRAGMENT_HISTORY);
                backIntent.putExtras(bundle);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(backIntent);
            } else if (action.equalsIgnoreCase(NotificationConstants.ACTION_OPEN_APP)) {
                startActivity(new Intent(this, SplashActivity.class));
            } else if (callLogDetail != null) {
                // phoneNumber and phoneNumberSpam are declared here for use by several cases.
                String phoneNumber = "";
                String phoneNumberSpam = "";
                String name;
                switch (action) {
                    case NotificationConstants.ACTION_ASK_WHO:
                        openPopupEndCall(callLogDetail, NotificationConstants.NotificationType.NOTIFICATION_INPUT_NAME);
                        LogEvents.getDefault(mNotificationActivity).log("notification_askwho_who_this_is", null);
                        break;
                    case NotificationConstants.ACTION_MESSAGE:
                        LogEvents.getDefault(mNotificationActivity).log("notification_standard_message", null);
                        phoneNumber = callLogDetail.getContact().getPhoneNumber();
                        smsToPhone(phoneNumber);
                        break;
                    case NotificationConstants.ACTION_CALL:
                        LogEvents.getDefault(mNotificationActivity).log("notification_standard_call", null);
                        phoneNumber = callLogDetail.getContact().getPhoneNumber();
                        callPhone(phoneNumber);
                        break;
                    case NotificationConstants.ACTION_NOTIFICATION_STANDARD:
                        openPopupEndCall(callLogDetail, NotificationConstants.NotificationType.NOTIFICATION_STANDARD);
                        break;
                    // Confirms the shown name: it sends checkNamePhone with 1 and shows the done
                    // notification at once, without waiting for the response. Offline, it only
                    // shows a toast and sends nothing.
                    case NotificationConstants.ACTION_CORRECT:
                        if (NetworkUtils.isOn(mNotificationActivity)) {
                            LogEvents.getDefault(mNotificationActivity).log("notification_recheck_correct", null);
                            phoneNumberSpam = callLogDetail.getContact().getPhoneNumber();
                            // Prefers the national number and falls back to the full number when
                            // it is empty. For example, an empty national number sends
                            // getPhoneNumber's value.
                            String phone = callLogDetail.getContact().getNationalNumber();
                            if (Utils.isEmpty(phone)) {
                                phone = phoneNumberSpam;
                            }
                            checkPhoneRepository.checkNamePhone(token, phone, 1, null)
                                    .subscribe(result -> {
                                        Logger.log(result.getMessage());
                                    }, error -> {
                                        Logger.log(error.getMessage());
                                    });
                            AppNotificationManager.getDefault(mNotificationActivity).showNotificationNicelyDone();
                        } else {
                            Logger.toast(mNotificationActivity, Gravity.BOTTOM, getText(R.string.msg_no_internet_access).toString());
                        }
                        break;
                    // Unlike ACTION_CORRECT, no network check comes before this request. The same
                    // national-number fallback picks the phone that is sent.
                    case NotificationConstants.ACTION_NOTSPAM:
                        phoneNumberSpam = callLogDetail.getContact().getPhoneNumber();
                        String phone = callLogDetail.getContact().getNationalNumber();
                        if (Utils.isEmpty(phone)) {
                            phone = phoneNumberSpam;
                        }
                        name = callLogDetail.getContact().getName();
                        checkPhoneRepository
                                .checkOrCachePhoneSpam(token, phone, name, Constants.ReportOrigin.IN_CALL, callLogDetail)
                                .subscribe(result -> {
                                    Logger.log(result.getMessage());
                                }, error -> {
                                    Logger.log(error.getMessage());
                                });
                        LogEvents.getDefault(mNotificationActivity).log("notification_askspam_notspam", null);
                        //askName
                        openPopupEndCall(callLogDetail, NotificationConstants.NotificationType.NOTIFICATION_INPUT_NAME);
                        break;
                    case NotificationConstants.ACTION_INCORRECT:
                        openPopupEndCall(callLogDetail, NotificationConstants.NotificationType.NOTIFICATION_INPUT_NAME);
                        LogEvents.getDefault(mNotificationActivity).log("notification_recheck_incorrect", null);
                        break;
                    // Logs the spam answer and the block-and-report event, then opens the block
                    // screen.
                    case NotificationConstants.ACTION_SPAM:
                        LogEvents.getDefault(mNotificationActivity).log("notification_askspam_spam", null);
                        openPopupBlockAndReport(callLogDetail);
                        LogEvents.getDefault(mNotificationActivity).log("notification_standard_block_and_report", null);
                        break;
                    case NotificationConstants.ACTION_REPORT:
                        openPopupBlockAndReport(callLogDetail);
                        LogEvents.getDefault(mNotificationActivity).log("notification_enter_name_block_and_report", null);
                        break;
                    case NotificationConstants.ACTION_BLOCK_AND_REPORT:
                        openPopupBlockAndReport(callLogDetail);
                        LogEvents.getDefault(mNotificationActivity).log("notification_standard_block_and_report", null);
                        break;
                    // The remaining cases open the end-call popup in the matching notification
                    // type. Actions with no case fall through to finish.
                    case NotificationConstants.ACTION_NOTIFICATION_RECHECK:
                        openPopupEndCall(callLogDetail, NotificationConstants.NotificationType.NOTIFICATION_RECHECK);
                        break;
                    case NotificationConstants.ACTION_NOTIFICATION_ASKWHO:
                        openPopupEndCall(callLogDetail, NotificationConstants.NotificationType.NOTIFICATION_ASK_WHO);
                        break;
                    case NotificationConstants.ACTION_NOTIFICATION_ASKSPAM:
                        openPopupEndCall(callLogDetail, NotificationConstants.NotificationType.NOTIFICATION_ASK_SPAM);
                        break;
                }
            }
        }
        // Runs for every path, including unknown actions and missing contact data, so this
        // activity never stays on screen; the activities it started carry on on their own.
        finish();
    }


    /**
     * Builds the block screen intent from the contact's number, name, national and network fields,
     * with IN_CALL as the report origin. It does nothing for null details.
     */
    private void openPopupBlockAndReport(CallLogDetail callLogDetail) {
        if (callLogDetail == null) return;
        //open activity
        Intent intent = BlockActivity.createIntent(
                mNotificationActivity,
                callLogDetail.getContact().getPhoneNumber(),
                callLogDetail.getContact().getName(),
                callLogDetail.getContact().getNational(),
                callLogDetail.getContact().getMobileNetwork(),
                Constants.ReportOrigin.IN_CALL);
        startActivity(intent);
    }

    /**
     * Passes the phone number, the full call-log parcel, a from-notification flag and the popup
     * type. CLEAR_TOP reuses an existing popup in the task instead of stacking another one.
     */
    private void openPopupEndCall(CallLogDetail callLogDetail, NotificationConstants.NotificationType notificationType) {
        if (callLogDetail == null) return;
        //open activity
        Intent intent = new Intent(mNotificationActivity, EndCallPopupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Constants.KEY_PHONE_NUMBER, callLogDetail.getContact().getPhoneNumber());
        bundle.putParcelable(IntentConstants.KEY_INFO_CONTACT, callLogDetail);
        bundle.putBoolean(IntentConstants.KEY_FROM_NOTIFICATION, true);
        bundle.putSerializable(NotificationConstants.KEY_NOTIFICATION_TYPE, notificationType);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    private void callPhone(String phoneNumber) {
        // Uri.encode escapes the number before it goes into the tel: URI, so "+1 555" becomes
        // "%2B1%20555". ACTION_CALL places the call directly rather than opening the dialer, which
        // needs the CALL_PHONE permission.
        Uri number = Uri.parse("tel:" + Uri.encode(phoneNumber));
        Intent callIntent = new Intent(Intent.ACTION_CALL, number);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }

    private void smsToPhone(String phoneNumber) {
        Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
        // An smsto: URI with ACTION_SENDTO opens a messaging app addressed to the number, using
        // the same encoding as callPhone.
        shareIntent.setData(Uri.parse("smsto:" + Uri.encode(phoneNumber)));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the messaging screen out of the back stack and
        // the recents list once the user leaves it.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(shareIntent);
    }
}
