package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.CallLogRepository;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepository;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;
import com.privatix.danzicallerapp.block.models.contact.Contact;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

/**
 * State of the end-call popup and the answers the user gives there. Each finish flag set to true
 * closes the popup, so each user answer raises exactly one of them.
 */
public class EndCallViewModel extends BaseViewModel {

    /**
     * Shows the in-app review if it is due; returns whether it was shown.
     */
    public interface ReviewCallback {
        boolean showReview();
    }

    public MutableLiveData<Integer> ldCountAnswer = new MutableLiveData<>();
    public MutableLiveData<String> ldDisplayName = new MutableLiveData<>();
    public MutableLiveData<String> ldNameReport = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldIsContactDevice = new MutableLiveData<>();
    public MutableLiveData<Contact> ldCallLogDetail = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldIsContactBlock = new MutableLiveData<>();
    public MutableLiveData<Integer> ldWarnType = new MutableLiveData<>();
    public MutableLiveData<String> ldTime = new MutableLiveData<>();
    public MutableLiveData<String> ldPhoneNumber = new MutableLiveData<>();
    public MutableLiveData<EndCallPopupActivity.EndCallStyle> endCallStyleLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> unblockContactFinish = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkPhoneNameFinish = new MutableLiveData<>();
    public MutableLiveData<Boolean> uploadContactFinish = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldReportFinish = new MutableLiveData<>();

    private CallLogRepository callLogRepository;
    private CheckPhoneRepository checkPhoneRepository;
    private PhoneNumberManager phoneNumberManager;
    private final ContactBlockRepository contactBlockRepository;
    private final ContactSpamRepository contactSpamRepository;
    private final AppPreferences appPreferences;

    public EndCallViewModel(Context context) {
        super(context);
        contactBlockRepository = new ContactBlockRepositoryImp(context);
        contactSpamRepository = new ContactSpamRepositoryImp(context);
        appPreferences = new AppPreferencesImp(context);
    }

    public void setCallLogRepository(CallLogRepository callLogRepository) {
        this.callLogRepository = callLogRepository;
    }

    public void setCheckPhoneRepository(CheckPhoneRepository checkPhoneRepository) {
        this.checkPhoneRepository = checkPhoneRepository;
    }

    public void setPhoneNumberManager(PhoneNumberManager phoneNumberManager) {
        this.phoneNumberManager = phoneNumberManager;
    }

    public int getCountAnswer(String phone) {
        return callLogRepository.getCountAnswer(phone);
    }

    /**
     * Reports the number with a Constants.ReportType code. Without a call log detail the number and
     * name shown in the popup are reported.
     */
    public void reportPhoneNumber(int warnType, CallLogDetail callLogDetail) {
        String phone = callLogDetail != null ? callLogDetail.getContact().getPhoneNumber() : ldPhoneNumber.getValue();
        // The popup closes whether or not the report reached the server.
        getCompositeDisposable().add(checkPhoneRepository.reportPhoneNumber(appPreferences.getApiToken(), phone,
                        ldNameReport.getValue(), warnType, Constants.ReportOrigin.IN_CALL)
                .subscribe(response -> ldReportFinish.setValue(true),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            ldReportFinish.setValue(true);
                        }));
    }

    /**
     * Tells the server the number is not spam; the popup goes on to ask for the name.
     */
    public void checkPhoneSpam(CallLogDetail callLogDetail) {
        Contact contact = callLogDetail.getContact();
        getCompositeDisposable().add(checkPhoneRepository.checkOrCachePhoneSpam(appPreferences.getApiToken(),
                        contact.getPhoneNumber(), contact.getName(), Constants.ReportOrigin.IN_CALL, callLogDetail)
                .subscribe(response -> Logger.log(response.getMessage()),
                        throwable -> Logger.log(throwable.getMessage())));
    }

    /**
     * Deletes every block-list entry of the number.
     */
    public void unblockContact(String phone) {
        getCompositeDisposable().add(contactBlockRepository.deleteContactBlocksByPhone(phone)
                .subscribe(deleted -> unblockContactFinish.setValue(deleted > 0),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            unblockContactFinish.setValue(false);
                        }));
    }

    /**
     * Sends whether the shown name is correct (1), or the right name (0 with name). After a
     * confirmation the review may take the place of the closing dialog.
     */
    public void checkNamePhone(String nationalNumber, int correct, String name, ReviewCallback reviewCallback) {
        getCompositeDisposable().add(checkPhoneRepository.checkNamePhone(appPreferences.getApiToken(), nationalNumber, correct, name)
                .subscribe(response -> {
                            if (reviewCallback == null || !reviewCallback.showReview()) {
                                checkPhoneNameFinish.setValue(true);
                            }
                        },
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            checkPhoneNameFinish.setValue(true);
                        }));
    }

    /**
     * Stores the corrected name locally, so the next call from the number shows it.
     */
    public void updateContactSpam(String name, String phone, int type) {
        saveContactSpam(name, phone, type);
    }

    /**
     * Drops the nameless local entries of the number before a named one is saved.
     */
    public void deleteNoNameContactSpamCache(String nationalNumber) {
        getCompositeDisposable().add(contactSpamRepository.deleteNoNameContactSpam(nationalNumber)
                .subscribe(deleted -> Logger.log("deleted nameless spam entries", deleted),
                        throwable -> Logger.log(throwable.getMessage())));
    }

    /**
     * Stores the name the user gave for the number, replacing its local entry.
     */
    public void saveContactSpam(String name, String nationalNumber, int type) {
        if (Utils.isEmpty(name)) return;
        getCompositeDisposable().add(contactSpamRepository.saveContactSpam(name, nationalNumber, type)
                .subscribe(id -> Logger.log("saved spam entry", id),
                        throwable -> Logger.log(throwable.getMessage())));
    }
}
