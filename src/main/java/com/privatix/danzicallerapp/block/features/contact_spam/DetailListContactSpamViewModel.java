/*
 * Builds three labelled text lines for the contact-spam data screen. The stored data version and
 * the latest id come straight from app preferences, while the entry count arrives asynchronously
 * from the contact-spam repository. Each label is a localized prefix, a colon and the value,
 * published through LiveData for data binding.
 */
package com.privatix.danzicallerapp.block.features.contact_spam;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.data.ContactSpamRepository;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import io.reactivex.disposables.Disposable;

public class DetailListContactSpamViewModel extends BaseViewModel {

    public MutableLiveData<String> textVersionData = new MutableLiveData<>();
    public MutableLiveData<String> textNumberData = new MutableLiveData<>();
    public MutableLiveData<String> textPageDownloading = new MutableLiveData<>();

    private final ContactSpamRepository repository;
    private final AppPreferences appPreferences;

    public DetailListContactSpamViewModel(Context context) {
        super(context);
        repository = new ContactSpamRepositoryImp(context);
        appPreferences = new AppPreferencesImp(context);
    }

    /**
     * The two preference lines are set synchronously, while the count line stays unset until the
     * repository stream emits or fails. Because setValue is used, that stream must deliver on the
     * main thread.
     */
    public void loadData() {
        textVersionData.setValue(context.get().getText(R.string.version) + ": " + appPreferences.getVersionData());
        textPageDownloading.setValue(context.get().getText(R.string.id_lastest) + ": " + appPreferences.getIDLastestCurrent());

        Disposable disposable = repository.getCount().subscribe(aLong -> {
            // A negative count, such as -1, is shown as 0, and so is an error, which is logged
            // first.
            if(aLong > -1) {
                textNumberData.setValue(context.get().getText(R.string.number) + ": " + aLong);
            } else {
                textNumberData.setValue(context.get().getText(R.string.number) + ": " + 0);
            }
        }, throwable -> {
            Logger.log(throwable);
            textNumberData.setValue(context.get().getText(R.string.number) + ": " + 0);
        });
        getCompositeDisposable().add(disposable);
    }

}
