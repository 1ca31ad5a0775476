package com.privatix.danzicallerapp.block.features.history.history_screen;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.Utils;

import java.util.List;

/**
 * Backs the call history screen: call-log access, the rows to show and the refresh state.
 */
public class HistoryViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isCallLogAccessible = new MutableLiveData<>();
    public MutableLiveData<List<HistoryAdapter.CallLogItem>> listCallLogLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLoading = new MutableLiveData<>();

    public HistoryViewModel(Context context) {
        super(context);
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public void checkCallLogAccessible() {
        isCallLogAccessible.setValue(Utils.arePermissionsGranted(context.get(), Constants.PERMISSION_GROUP_CALL_LOG));
    }
}
