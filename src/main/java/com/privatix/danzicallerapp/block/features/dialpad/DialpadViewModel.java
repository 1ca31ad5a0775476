/*
 * Finds a display name for the number being typed on the dialpad and publishes it through one
 * LiveData. A fixed switchboard map from PhoneNumberConstants is checked first and answered
 * synchronously. Otherwise the phone-number manager is queried, and the name is taken from device
 * contacts, then blocked contacts, then spam entries. Only the most recent lookup is kept alive,
 * through the disposable field.
 */
package com.privatix.danzicallerapp.block.features.dialpad;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.constants.PhoneNumberConstants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DialpadViewModel extends BaseViewModel {

    public MutableLiveData<String> textNameLiveData = new MutableLiveData<>();

    private final PhoneNumberManager phoneNumberManager;
    /**
     * Holds the latest lookup subscription, or null before the first lookup; it is replaced on
     * each call that reaches the query.
     */
    private Disposable disposable;

    public DialpadViewModel(Context context) {
        super(context);
        phoneNumberManager = new PhoneNumberManagerImp(context);
    }

    public void checkNameByPhone(String phone) {
        // Cancels the lookup from the previous keystroke so a slower, older result cannot
        // overwrite the newer one, also when this one needs no lookup. Removing it from the
        // composite disposes it.
        if(disposable != null) {
            getCompositeDisposable().remove(disposable);
        }
        // An empty input clears the name at once.
        if(Utils.isEmpty(phone)) {
            textNameLiveData.setValue("");
            return;
        }
        // The map key and the query both use the stripped, trimmed number. If stripping leaves
        // nothing, no lookup starts and the name shown is left as it was.
        phone = Utils.removePecialCharacters(phone).trim();
        String name = "";
        if(PhoneNumberConstants.switchboard.containsKey(phone)) {
            name = PhoneNumberConstants.switchboard.get(phone);
        }
        if(!Utils.isEmpty(name)) {
            textNameLiveData.setValue(name);
            return;
        }
        if(!Utils.isEmpty(phone)) {
            // The stream is subscribed here without any scheduler change, so it must emit on the
            // main thread for setValue to work.
            disposable = phoneNumberManager.getContactByPhone(phone)
                    .subscribe(contactZip -> {
                        if(contactZip == null) {
                            textNameLiveData.setValue("");
                            return;
                        }
                        List<ContactDevice> contactDeviceList = contactZip.getContactDeviceList();
                        List<ContactBlock> contactBlockList = contactZip.getContactBlockList();
                        List<ContactSpam> contactSpamList = contactZip.getContactSpamList();

                        // Priority is device contact, then blocked, then spam, and within a list
                        // only the first entry's name is used. A null or empty result, or an
                        // error, clears the name.
                        if(contactDeviceList != null && contactDeviceList.size() > 0) {
                            textNameLiveData.setValue(contactDeviceList.get(0).getName());
                            return;
                        }
                        if(contactBlockList != null && contactBlockList.size() > 0) {
                            textNameLiveData.setValue(contactBlockList.get(0).getName());
                            return;
                        }
                        if(contactSpamList != null && contactSpamList.size() > 0) {
                            textNameLiveData.setValue(contactSpamList.get(0).getName());
                            return;
                        }

                        textNameLiveData.setValue("");

                    }, throwable -> {
                        Logger.log(throwable.getMessage());
                        textNameLiveData.setValue("");
                    });
            // Disposed with the view model when the screen closes.
            getCompositeDisposable().add(disposable);
        }
    }

}
