/*
 * Holds the shown contact and whether its first number is on the block list, and shares both with
 * the fragment through LiveData. loadData replaces the contact from the device repository,
 * checkContactBlock queries the block repository, and unblockContact deletes entries. The first
 * two keep their subscriptions in the composite disposable.
 */
package com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepository;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepositoryImp;
import com.privatix.danzicallerapp.block.models.ContactDevice;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public class DetailContactDeviceViewModel extends BaseViewModel {
    public MutableLiveData<ContactDevice> contactDeviceLiveData = new MutableLiveData<>();
    /**
     * Stays null until the fragment resets it or a check finishes.
     */
    public MutableLiveData<Boolean> isContactBlocking = new MutableLiveData<>();
    private final ContactBlockRepository blockRepository;
    private final ContactDeviceRepository deviceRepository;

    public DetailContactDeviceViewModel(Context context) {
        super(context);
        blockRepository = new ContactBlockRepositoryImp(context);
        deviceRepository = new ContactDeviceRepositoryImp(context);
    }

    public void checkContactBlock() {
        if (contactDeviceLiveData.getValue() == null) return;
        // Any returned entity counts as blocked, and null or an empty list means not blocked. For
        // example, two entries give true and zero entries give false.
        Disposable disposable = blockRepository.getContactBlockByPhone(contactDeviceLiveData.getValue().getContactPhoneList().get(0).getNumber()).subscribe(contactBLockEntities -> {
            isContactBlocking.setValue(contactBLockEntities != null && contactBLockEntities.size() > 0);
        }, throwable -> {
            Logger.log(throwable.getMessage());
            // A failed lookup shows the contact as not blocked.
            isContactBlocking.setValue(false);
        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Deletes every block-list entry of the first number, then checks the number again.
     */
    public Completable unblockContact() {
        // There is no null guard here, so a contact must already be set. The number is read when
        // this method is called, not when the Completable is subscribed.
        String phone = contactDeviceLiveData.getValue().getContactPhoneList().get(0).getNumber();
        return blockRepository.deleteContactBlocksByPhone(phone).ignoreElement().doOnComplete(this::checkContactBlock);
    }

    public void loadData(long id) {
        Disposable disposable = deviceRepository.getContactDeviceByID(id).subscribe(
                contactDevice -> {
                    // Setting the new contact also makes the fragment's observer refresh the
                    // number list.
                    contactDeviceLiveData.setValue(contactDevice);
                },
                throwable -> {
                    // On failure the previous contact stays in place.
                    Logger.log(throwable.getMessage());
                }
        );
        getCompositeDisposable().add(disposable);
    }
}
