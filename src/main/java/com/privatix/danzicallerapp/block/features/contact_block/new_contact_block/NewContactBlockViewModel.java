/*
 * Backs the form for blocking a number by hand, with LiveData fields for name, phone and spam
 * type. block() checks the fields, reports the first missing one through message, then stores a
 * ContactBlock through the repository. While the insert runs, the base loading flag is true. The
 * result is reported through blockNumberLiveData.
 */
package com.privatix.danzicallerapp.block.features.contact_block.new_contact_block;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.ErrorBlockNumber;
import com.privatix.danzicallerapp.block.common.utils.KeyboardUtils;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import io.reactivex.disposables.Disposable;

public class NewContactBlockViewModel extends BaseViewModel {
    private final ContactBlockRepository repository;
    private final PhoneNumberManager phoneNumberManager;

    public MutableLiveData<String> textName = new MutableLiveData<>();
    public MutableLiveData<String> textPhone = new MutableLiveData<>();
    public MutableLiveData<Integer> spamType = new MutableLiveData<>();
    public MutableLiveData<ErrorBlockNumber> message = new MutableLiveData<>();
    public MutableLiveData<Long> blockNumberLiveData = new MutableLiveData<>();

    public NewContactBlockViewModel(Context context) {
        super(context);
        this.repository = new ContactBlockRepositoryImp(context);
        this.phoneNumberManager = new PhoneNumberManagerImp(context);
    }

    public void backgroundOnClick() {
        // The stored context must be an Activity here; any other Context fails the cast.
        KeyboardUtils.hideKeyboard((Activity) context.get());
    }

    public void block() {
        // The name is checked before the phone, so only the first missing field is reported. Both
        // errors use the same string and differ only in ErrorType.
        if (textName.getValue() == null || textName.getValue().isEmpty()) {
            message.setValue(new ErrorBlockNumber(ErrorBlockNumber.ErrorType.name,
                    context.get().getString(R.string.missing_phone_name)));
        } else if (textPhone.getValue() == null || textPhone.getValue().isEmpty()) {
            message.setValue(new ErrorBlockNumber(ErrorBlockNumber.ErrorType.phone,
                    context.get().getString(R.string.missing_phone_name)));
        } else {
            String name = textName.getValue();
            // The stored entry keeps both the cleaned number and the national form that
            // PhoneNumberManager derives from it.
            String phone = Utils.removePecialCharacters(textPhone.getValue());
            String phoneNationalNumber = phoneNumberManager.convertNationalNumber(phone);
            // Falls back to REPORT_OTHER when no spam type was chosen.
            int spamType = this.spamType.getValue() == null ? Constants.ReportType.REPORT_OTHER : this.spamType.getValue();

            ContactBlock contactBlock = new ContactBlock(phone, phoneNationalNumber, name, spamType);
            // Set to true before the insert starts and cleared in doOnTerminate, so it resets
            // after both success and error.
            getIsLoading().setValue(true);
            Disposable disposable = repository.insertContactBlock(contactBlock)
                    .doOnTerminate(() -> getIsLoading().setValue(false))
                    .subscribe(aLong -> blockNumberLiveData.setValue(aLong),
                            throwable -> {
                                Logger.log(throwable.getMessage());
                                // -1 marks a failed insert, so observers can tell it apart from
                                // the Long that insertContactBlock emits on success.
                                blockNumberLiveData.setValue(-1L);
                            });
            getCompositeDisposable().add(disposable);
        }
    }
}
