/*
 * Keeps the blocked entry for the detail screen and deletes it on request, posting the outcome to
 * ldUnblockContact, which the fragment observes.
 */
package com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import io.reactivex.disposables.Disposable;

/**
 * Holds the blocked number shown on the detail screen and unblocks it.
 */
public class DetailContactBlockViewModel extends BaseViewModel {
    /**
     * Set by the fragment from its arguments; unblockContact reads it.
     */
    public MutableLiveData<ContactBlock> contactBlockLiveData = new MutableLiveData<>();
    /**
     * Null means no outcome yet; the fragment resets it to null when it opens and after handling a
     * true.
     */
    public MutableLiveData<Boolean> ldUnblockContact = new MutableLiveData<>();
    private final ContactBlockRepository repository;

    public DetailContactBlockViewModel(Context context) {
        super(context);
        repository = new ContactBlockRepositoryImp(context);
    }

    public void unblockContact() {
        ContactBlock contactBlock = contactBlockLiveData.getValue();
        // Without a loaded entry there is nothing to delete, and no result is posted.
        if (contactBlock == null) return;
        // True only when a row was deleted; zero rows or an error post false.
        Disposable disposable = repository.deleteContactBlock(contactBlock)
                .subscribe(integer -> ldUnblockContact.setValue(integer > 0),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            ldUnblockContact.setValue(false);
                        });
        // Kept in the base class's composite disposable, so it can be disposed along with the view
        // model's other subscriptions.
        getCompositeDisposable().add(disposable);
    }
}
