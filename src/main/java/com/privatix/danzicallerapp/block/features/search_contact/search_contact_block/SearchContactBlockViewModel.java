/*
 * Filters the full block list against the search text each time search runs. It loads every entry
 * from the repository, keeps those whose name or number matches, and posts them to ldContactBlock.
 * The fragment feeds textSearchLiveData into search. unblockContact deletes an entry and reports
 * the outcome through ldUnblockContact, so the fragment can refresh. At most one search
 * subscription is live at a time.
 */
package com.privatix.danzicallerapp.block.features.search_contact.search_contact_block;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * Searches the block list by name or number as the search text changes.
 */
public class SearchContactBlockViewModel extends BaseViewModel {
    /**
     * Current search text; the screen observes it and runs search on every change.
     */
    public MutableLiveData<String> textSearchLiveData = new MutableLiveData<>();
    /**
     * Latest search results, or an empty list after a load error.
     */
    public MutableLiveData<List<ContactBlock>> ldContactBlock = new MutableLiveData<>();
    /**
     * Result of the last unblock: true or false, or null once the screen has consumed it.
     */
    public MutableLiveData<Boolean> ldUnblockContact = new MutableLiveData<>();

    private final ContactBlockRepository repository;
    /**
     * Subscription of the running search, kept so the next search can cancel it.
     */
    private Disposable searchDisposable;

    public SearchContactBlockViewModel(Context context) {
        super(context);
        repository = new ContactBlockRepositoryImp(context);
    }

    /**
     * An empty text matches every entry. A newer search cancels the one still running.
     */
    public void search(String text) {
        // Disposing the previous search stops an older, slower load from posting its results over
        // a newer one's.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // Trimmed and lowercased with Locale.ROOT, so matching does not vary with the device
        // language. For example, " Ann " becomes "ann", which matches the name "Joanna". Null is
        // treated as empty.
        String name = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        // A second form of the text, run through removePecialCharacters, is used only for the
        // number comparison.
        String digits = Utils.removePecialCharacters(name);
        searchDisposable = repository.getAllContactBlock().subscribe(contactBlocks -> {
            List<ContactBlock> found = new ArrayList<>();
            for (ContactBlock contactBlock : contactBlocks) {
                if (matches(contactBlock, name, digits)) found.add(contactBlock);
            }
            ldContactBlock.setValue(found);
        }, throwable -> {
            Logger.log(throwable.getMessage());
            // An empty list replaces any earlier results, so a failed load shows no matches rather
            // than stale ones.
            ldContactBlock.setValue(new ArrayList<>());
        });
        getCompositeDisposable().add(searchDisposable);
    }

    public void unblockContact(ContactBlock contactBlock) {
        // True only when a row was deleted; zero rows or an error post false.
        getCompositeDisposable().add(repository.deleteContactBlock(contactBlock)
                .subscribe(integer -> ldUnblockContact.setValue(integer > 0),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            ldUnblockContact.setValue(false);
                        }));
    }

    private static boolean matches(ContactBlock contactBlock, String name, String digits) {
        // An empty text keeps every entry.
        if (name.isEmpty()) return true;
        if (contactBlock.getName() != null && contactBlock.getName().toLowerCase(Locale.ROOT).contains(name)) return true;
        // When the number form of the text is empty, a miss on the name is final.
        if (Utils.isEmpty(digits)) return false;
        // The stored number goes through the same removePecialCharacters step as the text, so both
        // sides are compared in one form.
        String phone = Utils.removePecialCharacters(contactBlock.getPhone());
        return phone != null && phone.contains(digits);
    }
}
