package com.privatix.danzicallerapp.block.features.history.detail_calllog;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.models.CallLog;

/**
 * Holds the call-log entry shown on the call-log detail screen.
 */
public class DetailCallLogViewModel extends BaseViewModel {
    public MutableLiveData<CallLog> callLogLiveData = new MutableLiveData<>();

    public DetailCallLogViewModel(Context context) {
        super(context);
    }
}
