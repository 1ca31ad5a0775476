/*
 * Holds one call-log entry that the caller puts into callLogLiveData, and the two lookups loadData
 * runs for that entry's number. The first lookup fetches what is known about the number and posts
 * it to contactLiveData. The second fetches all of the number's calls and posts them as title and
 * call rows, built by HistoryViewModel.group, so HistoryAdapter can show them. The two results
 * arrive independently, and a failure is only logged. unblockContact hands back an unsubscribed
 * Single, and the caller decides when it runs.
 */
package com.privatix.danzicallerapp.block.features.history.detail_calllog;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.data.CallLogRepository;
import com.privatix.danzicallerapp.block.data.CallLogRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.features.history.history_screen.HistoryAdapter;
import com.privatix.danzicallerapp.block.features.history.history_screen.HistoryViewModel;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.ContactZip;

import java.util.List;

import io.reactivex.Single;

/**
 * Holds the call-log entry shown on the call-log detail screen, what is known about its number
 * and the number's calls.
 */
public class DetailCallLogViewModel extends BaseViewModel {
    /**
     * Must be set before loadData is called; while it is null, loadData does nothing.
     */
    public MutableLiveData<CallLog> callLogLiveData = new MutableLiveData<>();
    public MutableLiveData<ContactZip> contactLiveData = new MutableLiveData<>();
    /**
     * Rows use the history screen's form: a date title, then that day's calls.
     */
    public MutableLiveData<List<HistoryAdapter.CallLogItem>> listCallLogLiveData = new MutableLiveData<>();

    private final PhoneNumberManager phoneNumberManager;
    private final CallLogRepository callLogRepository;
    private final ContactBlockRepository contactBlockRepository;

    public DetailCallLogViewModel(Context context) {
        super(context);
        phoneNumberManager = new PhoneNumberManagerImp(context);
        callLogRepository = new CallLogRepositoryImp(context);
        contactBlockRepository = new ContactBlockRepositoryImp(context);
    }

    /**
     * Deletes every block-list entry of the number; true when one was deleted.
     */
    public Single<Boolean> unblockContact(String phone) {
        // The repository reports a count of deleted rows. A number not on the block list deletes 0
        // rows and yields false, and 2 deleted rows yield true.
        return contactBlockRepository.deleteContactBlocksByPhone(phone).map(deleted -> deleted > 0);
    }

    /**
     * Looks the shown number up again, so a block or unblock made meanwhile shows.
     */
    public void loadData() {
        CallLog callLog = callLogLiveData.getValue();
        if (callLog == null) return;
        // The result goes to setValue, which LiveData allows only on the main thread, so this
        // stream has to deliver there.
        getCompositeDisposable().add(phoneNumberManager.getContactByPhone(callLog.getPhone())
                .subscribe(contactLiveData::setValue, throwable -> Logger.log(throwable.getMessage())));
        // The calls come back as one list, and group puts a title wherever the group value changes
        // between consecutive calls.
        getCompositeDisposable().add(callLogRepository.getCallLogsForNumber(callLog.getPhone())
                .subscribe(callLogs -> listCallLogLiveData.setValue(HistoryViewModel.group(callLogs)),
                        throwable -> Logger.log(throwable.getMessage())));
    }
}
