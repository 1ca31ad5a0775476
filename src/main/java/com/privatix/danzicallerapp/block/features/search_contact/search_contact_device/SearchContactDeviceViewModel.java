/*
 * Filters the device contacts against the search text each time search runs. Every contact is
 * loaded from the repository, those whose name or any number matches are kept, and the list is
 * posted to listContactDevice. The fragment wires textSearchLiveData to search. Only one search
 * subscription stays live at a time, because each new search disposes the last one.
 */
package com.privatix.danzicallerapp.block.features.search_contact.search_contact_device;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepository;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepositoryImp;
import com.privatix.danzicallerapp.block.models.ContactDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * Searches the device contacts by name or number as the search text changes.
 */
public class SearchContactDeviceViewModel extends BaseViewModel {
    /**
     * Current search text; the screen re-runs search on each change.
     */
    public MutableLiveData<String> textSearchLiveData = new MutableLiveData<>();
    /**
     * Latest matches, or an empty list after a load error.
     */
    public MutableLiveData<List<ContactDevice>> listContactDevice = new MutableLiveData<>();

    private final ContactDeviceRepository repository;
    /**
     * The running search, kept so a newer one can cancel it.
     */
    private Disposable searchDisposable;

    public SearchContactDeviceViewModel(Context context) {
        super(context);
        repository = new ContactDeviceRepositoryImp(context);
    }

    /**
     * An empty text matches every contact. A newer search cancels the one still running.
     */
    public void search(String text) {
        if (searchDisposable != null) {
            // Cancelling the previous load stops an older, slower search from overwriting newer
            // results.
            searchDisposable.dispose();
        }
        // Trimmed and lowercased with Locale.ROOT, and null counts as empty. For example, "  MAR"
        // becomes "mar", which matches "Omar".
        String name = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        String digits = Utils.removePecialCharacters(name);
        searchDisposable = repository.getDeviceContacts().subscribe(contactDevices -> {
            List<ContactDevice> found = new ArrayList<>();
            for (ContactDevice contactDevice : contactDevices) {
                if (matches(contactDevice, name, digits)) found.add(contactDevice);
            }
            listContactDevice.setValue(found);
        }, throwable -> {
            Logger.log(throwable.getMessage());
            // A failed load clears the results instead of leaving the previous ones on screen.
            listContactDevice.setValue(new ArrayList<>());
        });
        getCompositeDisposable().add(searchDisposable);
    }

    private static boolean matches(ContactDevice contactDevice, String name, String digits) {
        // An empty text keeps every contact.
        if (name.isEmpty()) return true;
        if (contactDevice.getName() != null && contactDevice.getName().toLowerCase(Locale.ROOT).contains(name)) return true;
        if (Utils.isEmpty(digits)) return false;
        // A contact matches when any of its numbers, after removePecialCharacters, contains the
        // number form of the text. The first hit returns at once.
        for (ContactDevice.ContactPhone contactPhone : contactDevice.getContactPhoneList()) {
            String number = Utils.removePecialCharacters(contactPhone.getNumber());
            if (number != null && number.contains(digits)) return true;
        }
        return false;
    }
}
