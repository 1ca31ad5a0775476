/*
 * Shows a post-call popup for one phone number and picks one of five panels (standard, recheck,
 * ask who, ask spam, report name) from what is known about the caller. Caller data comes one of
 * two ways. A normal launch reads sticky EventBus events: contact info, then the latest call log.
 * A launch from a notification reads intent extras, and onResume looks up the contact and then
 * remote caller info. Both paths fill contactZip and callLogDetail and call displayEndCallPopup,
 * which chooses the panel, fills view-model LiveData, wires listeners and may post a matching
 * notification. The view model's style LiveData decides which panel is visible, and its finish
 * flags close the popup, sometimes after a confirmation dialog.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseActivity;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.constants.NotificationConstants;
import com.privatix.danzicallerapp.block.common.event.ContactInfoAvailableEvent;
import com.privatix.danzicallerapp.block.common.event.DismissEndCallPopupEvent;
import com.privatix.danzicallerapp.block.common.event.LatestCallLogAvailableEvent;
import com.privatix.danzicallerapp.block.common.manager.AppReviewManager;
import com.privatix.danzicallerapp.block.common.manager.notification.AppNotificationManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.LogEvents;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.NetworkUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.NicelyDoneDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.data.CallLogRepository;
import com.privatix.danzicallerapp.block.data.CallLogRepositoryImp;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepository;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.databinding.PopupEndCallBinding;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.popup_call.detail_end_call.DetailEndCallActivity;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallAskspamLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallRecheckLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallReportNameLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallStandardLayout;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;
import com.privatix.danzicallerapp.block.models.call_log.InfoCallLog;
import com.privatix.danzicallerapp.block.models.contact.Contact;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;
import com.privatix.danzicallerapp.block.models.network.api.response.CallerInfoDTO;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binding, view model, mViewModel and the disposables container come from BaseActivity. The fields
 * below hold the caller state that event handlers and resume callbacks fill in before each
 * redisplay.
 */
public class EndCallPopupActivity extends BaseActivity<PopupEndCallBinding, EndCallViewModel> {
    /**
     * Recomputed from the intent extras in onResume and in both event handlers. When true, the
     * event path is skipped and the panel setters do not post a new notification.
     */
    private boolean       fromNotification;
    /**
     * Merged caller data. displayEndCallPopup does nothing while it is null, and
     * processLatestCallLog waits for it.
     */
    private ContactZip    contactZip;
    /**
     * Once set, it replaces the placeholder detail and call type that displayEndCallPopup would
     * otherwise build from contactZip.
     */
    private CallLogDetail callLogDetail;
    /**
     * First call-log entry for phoneNumber. If present when contact info arrives, the detail is
     * rebuilt from it.
     */
    private CallLog       callLog;
    /**
     * Tracks only the notification-path lookups. It is disposed before each replacement and in
     * onDestroy.
     */
    private Disposable    getContactDisposable;
    /**
     * Read from the intent in onCreate and onResume and used to query call logs.
     * setViewEndCallPopupStandard shadows it with the number from the detail.
     */
    private String phoneNumber;

    /**
     * Chooses the branch taken by the report-name button. It is set by the recheck "incorrect"
     * action or a recheck notification, and cleared after each report.
     */
    private boolean isCheckInCorrect = false;
    /**
     * Refers to this activity so that anonymous listener classes, where this is the listener, can
     * pass it as a Context.
     */
    private EndCallPopupActivity mEndCallPopupActivity;
    /**
     * The three collaborators are created in onCreate and handed to the view model before any
     * panel can trigger an action.
     */
    private CallLogRepository    callLogRepository;
    private PhoneNumberManager   phoneNumberManager;
    private CheckPhoneRepository checkPhoneRepository;
    /**
     * Set only by the dismiss event. Both event handlers return early once it is true.
     */
    private boolean              sessionEnded        = false;
    private int                  callLogCount;

    @Override
    public int getBindingVariable() { return BR.viewModel;  }

    @Override
    public int getLayoutId() {
        return R.layout.popup_end_call;
    }

    /**
     * Each value names one panel. The observer in initObserve shows that panel and hides the other
     * four.
     */
    public enum EndCallStyle {
        STANDARD, RECHECK, ASKWHO, ASKSPAM, REPORT_NAME
    }

    @Override
    public EndCallViewModel getViewModel() {
        // The ViewModelProvider is tied to this activity, so repeated calls return the same
        // EndCallViewModel instance.
        return new ViewModelProvider(this, new ViewModelProviderFactory(this)).get(EndCallViewModel.class);
    }

    /**
     * Sticky, so an event posted before registration is still delivered once this activity
     * registers. MAIN_ORDERED queues delivery on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void handleCallLogChange(LatestCallLogAvailableEvent e) {
        processLatestCallLog(e);

    }

    /**
     * Also sticky and main-ordered. Delivery goes through the same checks as the direct call in
     * onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void handleContactInfo(ContactInfoAvailableEvent e) {
        processContactInfo(e);
    }

    /**
     * Not sticky, so only dismissals posted while this activity is registered close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleDismissEndCallPopup(DismissEndCallPopupEvent e) {
        sessionEnded = true;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        phoneNumber = getIntent().getStringExtra(Constants.KEY_PHONE_NUMBER);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        if (getWindow() != null) {
            Window window = getWindow();
            // Full width and content height make the popup a strip sized by whichever panel is
            // visible.
            int width  = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            //set the background to transparent
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Clips child views to the outline of the root's background, so panels cannot draw past
        // its shape.
        binding.layoutRoot.setClipToOutline(true);
        mEndCallPopupActivity = this;
        // Built with this activity as the context and injected before initObserve and event
        // processing, since panel actions call into the view model.
        callLogRepository = new CallLogRepositoryImp(this);
        phoneNumberManager = new PhoneNumberManagerImp(this);
        checkPhoneRepository = new CheckPhoneRepositoryImp(this);
        mViewModel.setCallLogRepository(callLogRepository);
        mViewModel.setCheckPhoneRepository(checkPhoneRepository);
        mViewModel.setPhoneNumberManager(phoneNumberManager);
        initObserve();
        // Contact info is pulled before the call log because processLatestCallLog returns early
        // while contactZip is still null. Both getStickyEvent results may be null, and both
        // handlers return on null.
        EventBus.getDefault().register(this);
        processContactInfo(EventBus.getDefault().getStickyEvent(ContactInfoAvailableEvent.class));
        processLatestCallLog(EventBus.getDefault().getStickyEvent(LatestCallLogAvailableEvent.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending notification-path lookup so its callback cannot redisplay a destroyed
        // activity.
        if (getContactDisposable != null) {
            getContactDisposable.dispose();
        }
        // Unregisters so a finished popup no longer takes sticky events meant for the next call.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume. Launches that did not come from a notification return here and
        // rely on the events.
        fromNotification = getIntent().getExtras() != null && getIntent().getExtras().getBoolean(
                IntentConstants.KEY_FROM_NOTIFICATION, false);
        phoneNumber = getIntent().getStringExtra(Constants.KEY_PHONE_NUMBER);
        if (!fromNotification) {
            return;
        }
        // The parcelable detail must carry a contact, because its phone number drives the lookups
        // below.
        callLogDetail = getIntent().getExtras().getParcelable(IntentConstants.KEY_INFO_CONTACT);
        NotificationConstants.NotificationType notificationType = (NotificationConstants.NotificationType) getIntent()
                .getExtras().getSerializable(NotificationConstants.KEY_NOTIFICATION_TYPE);
        // A recheck notification sends the report-name button down the correction path, the same
        // as tapping "incorrect".
        isCheckInCorrect = notificationType == NotificationConstants.NotificationType.NOTIFICATION_RECHECK;
        if (getContactDisposable != null) {
            getContactDisposable.dispose();
        }
        // Looks up the contact by phone, then displays the popup. If the number has no local
        // contacts, it fetches remote caller info, attaches it and displays again.
        getContactDisposable = phoneNumberManager.getContactByPhone(callLogDetail.getContact().getPhoneNumber())
                .subscribe(contactZip -> {
                    this.contactZip = contactZip;
                    // displayEndCallPopup chooses a panel from the data, then processNotification
                    // switches to the panel named by the notification type. No notification is
                    // reposted because fromNotification is true.
                    displayEndCallPopup();
                    processNotification(notificationType);
                    if (contactZip != null && contactZip.hasLocalContacts()) {
                        return;
                    }

                    // Replaces the finished contact lookup's disposable with the caller-info
                    // request so onDestroy can cancel that request.
                    if (getContactDisposable != null) {
                        getContactDisposable.dispose();
                    }
                    getContactDisposable = checkPhoneRepository.getCallerInfo(callLogDetail.getContact()
                            .getPhoneNumber())
                            .subscribe(callerInfos -> {
                                // With a null contactZip the caller info is dropped and
                                // displayEndCallPopup returns early. processNotification still
                                // runs with the intent's detail.
                                if (contactZip != null) contactZip.setCallerInfos(callerInfos);
                                this.contactZip = contactZip;
                                displayEndCallPopup();
                                processNotification(notificationType);
                            }, throwable -> Logger.log(throwable.getMessage()));
                }, throwable -> Logger.log(throwable.getMessage()));
    }

    private void initObserve() {
        // Each premium emission toggles the ad. A non-premium emission shows the view and loads a
        // fresh ad request.
        disposables.add(getAppService().getBillingManager().isPremium.observeOn(AndroidSchedulers.mainThread())
                .subscribe((isPremium -> {
                    if (isPremium) {
                        binding.adView.setVisibility(View.GONE);
                    }else{
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        binding.adView.setVisibility(View.VISIBLE);
                        binding.adView.loadAd(adRequest);
                    }
                })));

        // Hides all five panels first, so each style emission leaves exactly one visible.
        mViewModel.endCallStyleLiveData.observe(this, endCallStyle -> {
            binding.layoutEndCallStandard.setVisibility(View.GONE);
            binding.layoutEndCallRecheck.setVisibility(View.GONE);
            binding.layoutEndCallAskspam.setVisibility(View.GONE);
            binding.layoutEndCallAskwho.setVisibility(View.GONE);
            binding.layoutEndCallReportName.setVisibility(View.GONE);

            switch (endCallStyle) {
                case STANDARD:
                    binding.layoutEndCallStandard.setVisibility(View.VISIBLE);
                    break;

                case RECHECK:
                    binding.layoutEndCallRecheck.setVisibility(View.VISIBLE);
                    break;

                case ASKSPAM:
                    binding.layoutEndCallAskspam.setVisibility(View.VISIBLE);
                    break;

                case ASKWHO:
                    binding.layoutEndCallAskwho.setVisibility(View.VISIBLE);
                    break;

                case REPORT_NAME:
                    binding.layoutEndCallReportName.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // Unblocking closes at once. The three flags below close only after the NicelyDoneDialog
        // calls back to finish.
        mViewModel.unblockContactFinish.observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });

        mViewModel.checkPhoneNameFinish.observe(this, aBoolean -> {
            if (aBoolean) {
                new NicelyDoneDialog(EndCallPopupActivity.this, this::finish).show();
            }
        });

        mViewModel.uploadContactFinish.observe(this, aBoolean -> {
            if (aBoolean) {
                new NicelyDoneDialog(EndCallPopupActivity.this, this::finish).show();
            }
        });

        mViewModel.ldReportFinish.observe(this, aBoolean -> {
            if (aBoolean) {
                new NicelyDoneDialog(EndCallPopupActivity.this, this::finish).show();
            }
        });
    }

    private void processContactInfo(ContactInfoAvailableEvent e) {
        if (null == e) { return;        }
        // Once a DismissEndCallPopupEvent has arrived, the event is the next call's: this popup is
        // finishing and leaves it to the popup of that call.
        if (sessionEnded) { return;        }
        // The sticky event is removed before the remaining checks, so it is used up even when it is
        // ignored. A later registration will not replay it.
        EventBus.getDefault().removeStickyEvent(ContactInfoAvailableEvent.class);
        // A notification launch already owns the display, so the event's contact data is not
        // applied.
        this.fromNotification = getIntent().getExtras() != null && getIntent().getExtras().getBoolean(
                IntentConstants.KEY_FROM_NOTIFICATION, false);
        if (fromNotification) {  return; }
        this.contactZip = e.contactZip;
        if (null == contactZip) { return; }

        // With no call log yet, the popup shows the placeholder detail. Otherwise the detail is
        // rebuilt from the log entry and the new contact data, then shown from the callback.
        if (callLog == null) {
            displayEndCallPopup();
        } else {
            phoneNumberManager.getInfoCallLog(callLog, contactZip, detail -> {
                this.callLogDetail = detail;
                displayEndCallPopup();
            });
        }
    }

    private void processLatestCallLog(LatestCallLogAvailableEvent e) {
        if (null == e) { return; }
        if (sessionEnded) { return; }
        EventBus.getDefault().removeStickyEvent(LatestCallLogAvailableEvent.class);
        this.fromNotification = getIntent().getExtras() != null && getIntent().getExtras().getBoolean(
                IntentConstants.KEY_FROM_NOTIFICATION, false);
        if (fromNotification) {  return; }
        // The log query needs contact data to build a detail, so it waits until contact info has
        // been processed.
        if (contactZip == null) { return; }

        disposables.add(callLogRepository.getCallLogsForNumber(phoneNumber)
                .subscribe(callLogs -> {
                    // Uses the first entry and the list size. An empty result leaves callLog null
                    // and shows nothing new.
                    this.callLog = (callLogs.size() > 0) ? callLogs.get(0) : null;
                    this.callLogCount = callLogs.size();
                    if (this.callLog == null) return;
                    // The rebuilt detail replaces the placeholder, so the popup is shown again
                    // with the real type, date and duration.
                    phoneNumberManager.getInfoCallLog(this.callLog, contactZip, detail -> {
                        this.callLogDetail = detail;
                        displayEndCallPopup();
                    });
                }, (throwable -> {
                    Logger.log(throwable.getMessage());
                })));
    }

    /**
     * Picks the caller's name and warn type by source, fills the view model, then chooses a panel
     * from the call type and the caller source.
     */
    private void displayEndCallPopup() {
        if (contactZip == null) { return;   }
        List<ContactDevice> contactDevices = contactZip.getContactDeviceList();
        List<ContactBlock> contactBlocks   = contactZip.getContactBlockList();
        List<ContactSpam> contactSpams     = contactZip.getContactSpamList();
        List<CallerInfoDTO> callerInfoDTOS = contactZip.getCallerInfos();
        Contact contact = contactZip.getContact();

        ContactDevice contactDevice = null;
        ContactBlock contactBlock  = null;
        ContactSpam contactSpam    = null;
        // Stays NORMAL unless a block entry, spam entry or remote caller info supplies a warn
        // type.
        int warnType                = Constants.ReportType.NORMAL;
        String nameDisplay = "";
        // Precedence is device contact, then block entry, then spam entry, then remote caller
        // info. A device contact keeps warnType NORMAL even when it is also blocked, but the block
        // entry is still recorded for the unblock action.
        if (contactDevices != null && contactDevices.size() > 0) {
            contactDevice = contactDevices.get(0);
            nameDisplay = contactDevice.getName();
            if (contactBlocks != null && contactBlocks.size() > 0) {
                contactBlock = contactBlocks.get(0);
            }
        } else if (contactBlocks != null && contactBlocks.size() > 0) {
            contactBlock = contactBlocks.get(0);
            warnType = contactBlock.getWarn_type();
            nameDisplay = contactBlock.getName();
        } else if (contactSpams != null && contactSpams.size() > 0) {
            contactSpam = contactSpams.get(0);
            warnType = contactSpam.getWarn_type();
            nameDisplay = contactSpam.getName();
        } else if (!Utils.isEmpty(callerInfoDTOS)) {
            CallerInfoDTO callerInfoDTO = callerInfoDTOS.get(0);
            contactSpam = new ContactSpam();
            contactSpam.setWarn_type(callerInfoDTO.getWarnType());
            contactSpam.setName(callerInfoDTO.getName());
            warnType = contactSpam.getWarn_type();
            nameDisplay = contactSpam.getName();
        }
        // contactZip.getContact() must be non-null because its number is displayed and formatted.
        String phoneDisplay = contact.getPhoneNumber();
        mViewModel.ldCallLogDetail.setValue(contact);
        // An empty name falls back to the formatted number. For example, an unknown caller shows
        // the formatted number as the title, and the report field starts empty.
        mViewModel.ldDisplayName.setValue((Utils.isEmpty(nameDisplay))
                ? Utils.numberPhoneFormat(phoneDisplay) : nameDisplay);
        mViewModel.ldNameReport.setValue(nameDisplay);
        mViewModel.ldPhoneNumber.setValue(phoneDisplay);
        // Reset to zero here. Only the ask-who panel loads the real answer count.
        mViewModel.ldCountAnswer.setValue(0);
        int boxType = contactZip.getCallType();
        // The placeholder detail uses contactZip's call type with a date and duration of zero.
        // When callLogDetail exists, its type and the detail itself are used instead.
        CallLogDetail  shownDetail = new InfoCallLog().setContact(contact).typeCallLog(boxType).date(0L).duration
                (0L).build();
        if (this.callLogDetail != null) {
            boxType = callLogDetail.getTypeCallLog();
            shownDetail = callLogDetail;
        }
        // A missed call always shows the standard panel. An outgoing call shows standard for known
        // or contacted numbers, recheck when there is a spam entry, and ask who otherwise. All
        // other types show standard, recheck or ask spam.
        switch (boxType){
            case Calls.MISSED_TYPE:
                setViewEndCallPopupStandard(shownDetail, nameDisplay, contactDevice, contactBlock, warnType, R.string.call_miss_min_ago);
                if (!fromNotification) {
                    AppNotificationManager.getDefault(mEndCallPopupActivity).showNotificationStandard(shownDetail);
                }
                break;
            case Calls.OUTGOING_TYPE:
                // Outgoing calls pass null for the device contact in the didContact branch, so the
                // panel's contact flag is false.
                if (contactDevice != null) {
                    setViewEndCallPopupStandard(shownDetail, nameDisplay, contactDevice, contactBlock, warnType, R.string.outgoing_call_min_ago);
                } else if (contactZip.didContact()) {
                    setViewEndCallPopupStandard(shownDetail, nameDisplay, null, contactBlock, warnType, R.string.outgoing_call_min_ago);
                } else if (contactSpam != null) {
                    setViewEndCallRecheck(shownDetail, warnType);
                } else {
                    setViewEndCallAskwho(shownDetail, warnType);
                }
                break;
            default:
                // Runs before the panel is chosen for every call type outside the first two cases.
                // It acts only on rejected spam calls.
                handleAppReview(boxType, contactSpam);

                if (contactDevice != null) {
                    setViewEndCallPopupStandard(shownDetail, nameDisplay, contactDevice,
                            contactBlock, warnType, R.string.call_received_min_ago);
                } else if (contactZip.didContact()) {
                    setViewEndCallPopupStandard(shownDetail, nameDisplay, null, contactBlock,
                            warnType, R.string.call_received_min_ago);
                } else if (contactSpam != null) {
                    // When Utils.containWarnType returns false for the entry's warn type, the user
                    // is asked to recheck the name. Otherwise the user is asked to classify the
                    // number.
                    if (!Utils.containWarnType(contactSpam.getWarn_type())) {
                        setViewEndCallRecheck(shownDetail, warnType);
                    } else {
                        setViewEndCallAskspam(shownDetail, warnType);
                    }
                } else {
                    // An incoming number with no device contact, no contact record and no spam or
                    // caller info is always asked about as possible spam.
                    setViewEndCallAskspam(shownDetail, warnType);
                }
                break;
        }
    }

    private void handleAppReview(int boxType, ContactSpam contactSpam) {
        // Short-circuit order means showReview is attempted only for a rejected call from a spam
        // entry. The event is logged only when a review was actually shown.
        if (boxType == Calls.REJECTED_TYPE &&
            contactSpam != null &&
            contactSpam.isContactSpam() &&
                AppReviewManager.getInstance().showReview(EndCallPopupActivity.this)) {
            LogEvents.getDefault(EndCallPopupActivity.this)
                    .log("show_review_spam_detected", null);
        }
    }

    private void setViewEndCallAskwho(CallLogDetail callLogDetail, int warnType) {
        // The style is set before the null check, so the panel switches even when there is no
        // detail to fill it with.
        mViewModel.endCallStyleLiveData.setValue(EndCallStyle.ASKWHO);
        if (callLogDetail == null) {
            return;
        }
        mViewModel.ldCountAnswer.setValue(mViewModel.getCountAnswer(callLogDetail.getContact().getPhoneNumber()));
        Bundle b = new Bundle();
        b.putString("phone_number", callLogDetail.getContact().getPhoneNumber());
        LogEvents.getDefault(mEndCallPopupActivity).log("DisplayAfterCall_AskWho", b);

        // Unlike the other panels, ldTime holds the raw duration as a string here, not a formatted
        // "time ago" text.
        mViewModel.ldTime.setValue(String.valueOf(callLogDetail.getDuration()));
        mViewModel.ldWarnType.setValue(warnType);
        // Tapping "who" moves to the report-name panel inside this popup and clears the
        // end-of-call notification.
        binding.layoutEndCallAskwho.setEndCallAskwhoListener(() -> {
            LogEvents.getDefault(mEndCallPopupActivity).log("display_askwho_click_who_this_is", null);
            setViewEndCallReportName(callLogDetail, warnType);
            cancelNotificationEndcall();
        });

        // Posted only on the event path. A popup opened from a notification never reposts one.
        if (!fromNotification) {
            AppNotificationManager.getDefault(mEndCallPopupActivity).showNotificationAskWho(callLogDetail);
        }
    }

    private void setViewEndCallAskspam(CallLogDetail callLogDetail, int warnType) {
        mViewModel.endCallStyleLiveData.setValue(EndCallStyle.ASKSPAM);

        if (callLogDetail == null) { return; }

        Bundle b = new Bundle();
        b.putString("phone_number", callLogDetail.getContact().getPhoneNumber());
        LogEvents.getDefault(mEndCallPopupActivity).log("DisplayAfterCall_AskSpam", b);
        // The value Utils.getTimeCallBefore computes from the call date is formatted by
        // Utils.convertMinsToHours and inserted into the received-call string.
        String time = Utils.convertMinsToHours(Utils.getTimeCallBefore(callLogDetail.getDate()), mEndCallPopupActivity);
        mViewModel.ldTime.setValue(getString(R.string.call_received_min_ago, time));
        mViewModel.ldWarnType.setValue(warnType);
        binding.layoutEndCallAskspam.setEndCallAskspamListener(new EndCallAskspamLayout.EndCallAskspamListener() {

            @Override
            public void shipper() {
                // Reports with the detail this layout shows, the placeholder one before any call
                // log
                mViewModel.reportPhoneNumber(Constants.ReportType.REPORT_SHIPPER, callLogDetail);
                LogEvents.getDefault(mEndCallPopupActivity).log("display_askspam_click_shipper", null);
            }

            @Override
            public void driver() {
                // Same flow as shipper, with the driver report type.
                mViewModel.reportPhoneNumber(Constants.ReportType.REPORT_DRIVER, callLogDetail);
                LogEvents.getDefault(mEndCallPopupActivity).log("display_askspam_click_driver", null);
            }

            @Override
            public void notSpam() {
                // Records the "not spam" answer, then moves to the report-name panel so the user
                // can name the number.
                mViewModel.checkPhoneSpam(callLogDetail);
                setViewEndCallReportName(callLogDetail, warnType);
                cancelNotificationEndcall();
            }

            @Override
            public void spam() {
                // Leaves for the block screen, which finishes this popup.
                LogEvents.getDefault(mEndCallPopupActivity).log("display_askspam_click_spam", null);
                showDialogBlock(callLogDetail);
            }
        });
        if (!fromNotification) {
            AppNotificationManager.getDefault(mEndCallPopupActivity).showNotificationAskSpam(callLogDetail);
        }
    }

    /**
     * The listeners capture these arguments, so each redisplay wires them again with the latest
     * detail, device contact and block entry.
     */
    private void setViewEndCallPopupStandard(CallLogDetail callLogDetail, String displayName, ContactDevice contactDevice
            , ContactBlock contactBlock, int warnType, int textRes) {
        mViewModel.endCallStyleLiveData.setValue(EndCallStyle.STANDARD);
        if (callLogDetail == null) {
            return;
        }
        String phoneNumber = callLogDetail.getContact().getPhoneNumber();
        Bundle b = new Bundle();
        b.putString("phone_number", phoneNumber);
        LogEvents.getDefault(mEndCallPopupActivity).log("DisplayAfterCall_Standard", b);
        String time = Utils.convertMinsToHours(Utils.getTimeCallBefore(callLogDetail.getDate()), mEndCallPopupActivity);
        mViewModel.ldTime.setValue(getString(textRes, time));
        mViewModel.ldWarnType.setValue(warnType);
        // These flags let the panel reflect whether the number is a device contact and whether it
        // is blocked.
        mViewModel.ldIsContactDevice.setValue(contactDevice != null);
        mViewModel.ldIsContactBlock.setValue(contactBlock != null);
        binding.layoutEndCallStandard.setEndCallStandardListener(new EndCallStandardLayout
                .EndCallStandardListener() {
            @Override
            public void call() {
                // Call, message and save each act on the detail's number, clear the notification
                // and close the popup.
                Utils.callPhone(mEndCallPopupActivity, phoneNumber);
                cancelNotificationEndcall();
                finish();
            }

            @Override
            public void message() {
                Utils.message(mEndCallPopupActivity, phoneNumber);
                cancelNotificationEndcall();
                finish();
            }

            @Override
            public void save() {
                // Passes the device contact, which may be null, together with the number and shown
                // name.
                Utils.saveContactDevice(mEndCallPopupActivity, contactDevice, phoneNumber, displayName);
                cancelNotificationEndcall();
                finish();
            }

            // With a block entry, a confirmation dialog unblocks through the view model, and
            // unblockContactFinish then closes the popup. Without one, the action opens the block
            // screen.
            @Override
            public void unblock() {
                cancelNotificationEndcall();
                if (contactBlock != null) {
                    ContentDialog   contentDialog   = new ContentDialog(contactBlock.getName(), null, getString(R
                            .string.confirm_unblock_contact), getString(R.string.cancel), getString(R.string.unblock));
                    DialogOnclickListener listener = new DialogOnclickListener() {
                        @Override
                        public void onButtonEndClick() {
                            mViewModel.unblockContact(callLogDetail.getContact().getPhoneNumber());
                        }
                    };

                    SelectionDialog dialog = new SelectionDialog(EndCallPopupActivity.this, contentDialog, listener);
                    dialog.show();
                } else {
                    showDialogBlock(callLogDetail);
                }
            }

            @Override
            public void view() {
                // View and edit open the same detail screen and differ only by the action code.
                showDetailEndCallActivity(callLogDetail, Constants.ACTION_END_CALL_VIEW);
            }

            @Override
            public void edit() {
                showDetailEndCallActivity(callLogDetail, Constants.ACTION_END_CALL_EDIT);
            }
        });
    }

    private void showDetailEndCallActivity(CallLogDetail callLogDetail, int typeAction) {
        // Passes the detail and the action code, then clears the notification and finishes so the
        // popup does not stay behind.
        Intent intent = new Intent(mEndCallPopupActivity, DetailEndCallActivity.class);
        Bundle bundlePushDetail = new Bundle();
        bundlePushDetail.putParcelable(IntentConstants.KEY_DETAIL_CALL_LOG, callLogDetail);
        bundlePushDetail.putInt(Constants.KEY_TYPE_ACTION_END_CALL, typeAction);
        intent.putExtras(bundlePushDetail);
        startActivity(intent);
        cancelNotificationEndcall();
        finish();
    }

    private void setViewEndCallRecheck(CallLogDetail callLogDetail, int warnType) {
        // The style is set before the null check, the same as the other panel setters.
        mViewModel.endCallStyleLiveData.setValue(EndCallStyle.RECHECK);
        if (callLogDetail == null) {
            return;
        }
        Bundle b = new Bundle();
        b.putString("phone_number", callLogDetail.getContact().getPhoneNumber());
        LogEvents.getDefault(mEndCallPopupActivity).log("DisplayAfterCall_Recheck", b);
        String time = Utils.convertMinsToHours(Utils.getTimeCallBefore(callLogDetail.getDate()), mEndCallPopupActivity);
        mViewModel.ldTime.setValue(getString(R.string.call_received_min_ago, time));
        mViewModel.ldWarnType.setValue(warnType);

        binding.layoutEndCallRecheck.setEndCallRecheckListener(new EndCallRecheckLayout.EndCallRecheckListener() {
            @Override
            public void correct() {
                // Confirming needs a network. Offline it shows a toast and sends nothing, and the
                // recheck panel stays open.
                if (NetworkUtils.isOn(mEndCallPopupActivity)) {
                    LogEvents.getDefault(mEndCallPopupActivity).log("display_recheck_click_correct", null);
                    // Sends the national number with 1 and no name. The callback tries to show a
                    // review and returns whether one was shown.
                    mViewModel.checkNamePhone(
                            callLogDetail.getContact().getNationalNumber(),
                            1,
                            null,
                            () -> {
                                boolean didShowReview = AppReviewManager.getInstance().showReview(EndCallPopupActivity.this);
                                if (didShowReview){
                                    LogEvents.getDefault(EndCallPopupActivity.this)
                                            .log("show_review_recheck_correct", null);
                                }
                                return didShowReview; });
                } else {
                    Logger.toast(mEndCallPopupActivity, Gravity.CENTER, getText(R.string.msg_no_internet_access)
                            .toString());
                }
                // Runs whether or not the confirmation was sent.
                cancelNotificationEndcall();
            }

            @Override
            public void incorrect() {
                // Sets the flag so the report-name button takes the correction path.
                isCheckInCorrect = true;
                setViewEndCallReportName(callLogDetail, warnType);
                cancelNotificationEndcall();
            }
        });

        if (!fromNotification) {
            AppNotificationManager.getDefault(mEndCallPopupActivity).showNotificationRecheck(callLogDetail);
        }
    }

    private void setViewEndCallReportName(CallLogDetail callLogDetail, int warnType) {
        // The style is set before the null check, so the panel shows even without a detail.
        mViewModel.endCallStyleLiveData.setValue(EndCallStyle.REPORT_NAME);
        if (callLogDetail == null) {
            return;
        }
        mViewModel.ldWarnType.setValue(warnType);
        binding.layoutEndCallReportName.setEndCallReportNameListener(new EndCallReportNameLayout
                .EndCallReportNameListener() {
            @Override
            public void btnReportClick() {
                // The name comes from ldNameReport, which displayEndCallPopup pre-fills. A null
                // value becomes empty and shows an error without sending anything.
                String displayName = mViewModel.ldNameReport.getValue();
                displayName = Utils.isEmpty(displayName) ? "" : displayName;
                if (Utils.isEmpty(displayName)) {
                    binding.layoutEndCallReportName.setError(getString(R.string.tell_us_who_this_is));
                    return;
                }

                // The correction path sends the national number with 0 and the new name, then
                // updates the spam entry keyed by the full phone number. The new-report path
                // clears the cached no-name entry, reports the number, and saves a spam entry
                // keyed by the national number.
                if (isCheckInCorrect) {
                    LogEvents.getDefault(mEndCallPopupActivity).log("display_recheck_click_incorrect", null);
                    mViewModel.checkNamePhone(callLogDetail.getContact().getNationalNumber(), 0, displayName, null);
                    mViewModel.updateContactSpam(displayName,
                            callLogDetail.getContact().getPhoneNumber(),
                            Constants.ReportType.NORMAL);
                } else {
                    mViewModel.deleteNoNameContactSpamCache(callLogDetail.getContact().getNationalNumber());
                    mViewModel.reportPhoneNumber(Constants.ReportType.NORMAL, callLogDetail);
                    mViewModel.saveContactSpam(displayName,
                            callLogDetail.getContact().getNationalNumber(),
                            Constants.ReportType.NORMAL);
                }

                // Cleared so that a later report goes down the new-report path unless recheck sets
                // the flag again.
                isCheckInCorrect = false;
            }

            @Override
            public void textReportClick() {
                // The text link leads to the block screen, which finishes this popup.
                showDialogBlock(callLogDetail);
            }
        });
    }

    private void showDialogBlock(CallLogDetail callLogDetail) {
        // Starts BlockActivity, not a dialog, with the detail's number and the in-call origin,
        // then finishes so the popup does not stay behind.
        Intent intent = BlockActivity.createIntent(mEndCallPopupActivity,
                callLogDetail.getContact().getPhoneNumber(), null, null, null, Constants.ReportOrigin.IN_CALL);
        startActivity(intent);
        finish();
    }

    private void cancelNotificationEndcall() {
        // Only the end-of-call notification is cancelled.
        AppNotificationManager.getDefault(mEndCallPopupActivity).cancelNotificationID(NotificationConstants.ID_NOTIFICATION_ENDCALL);
    }

    /**
     * Switches to the panel named by the notification, using the contact type's value as the warn
     * type. It expects callLogDetail with a contact. Types without a case keep the panel
     * displayEndCallPopup chose.
     */
    private void processNotification(NotificationConstants.NotificationType notificationType) {
        switch (notificationType) {
            case NOTIFICATION_INPUT_NAME:
                setViewEndCallReportName(callLogDetail, callLogDetail.getContact().getType().getType());
                break;
            case NOTIFICATION_ASK_WHO:
                setViewEndCallAskwho(callLogDetail, callLogDetail.getContact().getType().getType());
                break;

            case NOTIFICATION_ASK_SPAM:
                setViewEndCallAskspam(callLogDetail, callLogDetail.getContact().getType().getType());
                break;

            case NOTIFICATION_RECHECK:
                setViewEndCallRecheck(callLogDetail, callLogDetail.getContact().getType().getType());
                break;
        }
    }
}
