package com.privatix.danzicallerapp.block.features.history.history_screen;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.local.content_provider.CallLogProvider;
import com.privatix.danzicallerapp.block.models.local.content_provider.CallLogProviderImp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Backs the call history screen: call-log access, the rows to show and the refresh state.
 */
public class HistoryViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isCallLogAccessible = new MutableLiveData<>();
    public MutableLiveData<List<HistoryAdapter.CallLogItem>> listCallLogLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLoading = new MutableLiveData<>();

    private final CallLogProvider callLogProvider;
    private final ContactBlockRepository contactBlockRepository;

    public HistoryViewModel(Context context) {
        super(context);
        callLogProvider = new CallLogProviderImp(context);
        contactBlockRepository = new ContactBlockRepositoryImp(context);
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public void checkCallLogAccessible() {
        isCallLogAccessible.setValue(Utils.arePermissionsGranted(context.get(), Constants.PERMISSION_GROUP_CALL_LOG));
    }

    /**
     * Reads the whole call log off the main thread; a failed read shows an empty list.
     */
    public void loadCallLog() {
        progressLoading.setValue(true);
        getCompositeDisposable().add(callLogProvider.getAllCallLog()
                .map(HistoryViewModel::group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressLoading.setValue(false))
                .subscribe(items -> listCallLogLiveData.setValue(items), throwable -> {
                    Logger.log(throwable.getMessage());
                    listCallLogLiveData.setValue(new ArrayList<>());
                }));
    }

    /**
     * The calls, newest first, each day's calls under a title such as "Today" or "Yesterday".
     */
    public static List<HistoryAdapter.CallLogItem> group(List<CallLog> callLogs) {
        List<HistoryAdapter.CallLogItem> items = new ArrayList<>();
        String group = null;
        long now = System.currentTimeMillis();
        for (CallLog callLog : callLogs) {
            if (items.isEmpty() || !Objects.equals(group, callLog.getGroup())) {
                group = callLog.getGroup();
                items.add(new HistoryAdapter.CallLogItem(DateUtils.getRelativeTimeSpanString(callLog.getDate(), now,
                        DateUtils.DAY_IN_MILLIS).toString()));
            }
            items.add(new HistoryAdapter.CallLogItem(callLog));
        }
        return items;
    }

    /**
     * Deletes every block-list entry of the number; true, on the main thread, when one was deleted.
     */
    public Single<Boolean> unblockContact(String phone) {
        return contactBlockRepository.deleteContactBlocksByPhone(phone).map(deleted -> deleted > 0);
    }
}
