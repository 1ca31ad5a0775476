package com.privatix.danzicallerapp.block.features.block;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepository;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

/**
 * Blocks the number of the block screen and reports it to the server.
 */
public class BlockViewModel extends BaseViewModel {
    public MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    /**
     * The row id of the new block entry, or -1 when saving failed.
     */
    public MutableLiveData<Long> blockNumberLiveData = new MutableLiveData<>();

    private final ContactBlockRepository contactBlockRepository;
    private final CheckPhoneRepository checkPhoneRepository;
    private final PhoneNumberManager phoneNumberManager;
    private final AppPreferences appPreferences;

    public BlockViewModel(Context context) {
        super(context);
        contactBlockRepository = new ContactBlockRepositoryImp(context);
        checkPhoneRepository = new CheckPhoneRepositoryImp(context);
        phoneNumberManager = new PhoneNumberManagerImp(context);
        appPreferences = new AppPreferencesImp(context);
    }

    /**
     * warnType is a Constants.ReportType code, origin a Constants.ReportOrigin.
     */
    public void block(String name, int warnType, String origin) {
        String phone = Utils.removePecialCharacters(phoneLiveData.getValue());
        ContactBlock contactBlock = new ContactBlock(phone, phoneNumberManager.convertNationalNumber(phone), name, warnType);
        getIsLoading().setValue(true);
        getCompositeDisposable().add(contactBlockRepository.insertContactBlock(contactBlock)
                .doOnTerminate(() -> getIsLoading().setValue(false))
                .subscribe(id -> blockNumberLiveData.setValue(id),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            blockNumberLiveData.setValue(-1L);
                        }));
        // The report is independent of the local entry; its result is only logged. It is not
        // disposed with this view model, so it still goes out when the screen closes on the block.
        checkPhoneRepository.reportPhoneNumber(appPreferences.getApiToken(), phone, name, warnType, origin)
                .subscribe(response -> Logger.log(response.getMessage()),
                        throwable -> Logger.log(throwable.getMessage()));
    }
}
