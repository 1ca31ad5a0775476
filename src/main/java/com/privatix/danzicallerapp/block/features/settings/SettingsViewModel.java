/*
 * updateTextLanguage reads the saved country choice and formats it into ldTextLanguage. logout
 * sends the stored API token to the profile repository and posts the outcome to ldLogout. The
 * settings screen observes that result. On true it clears the session and opens login; on false it
 * re-enables its logout button and shows a message.
 */
package com.privatix.danzicallerapp.block.features.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.data.ProfileRepository;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.th.applanguage.data.LanguagePreferences;
import com.th.applanguage.data.LanguagePreferencesImp;
import com.th.applanguage.model.CountryCode;

import io.reactivex.disposables.Disposable;

/**
 * Backs the settings list: the current language label and logging out.
 */
public class SettingsViewModel extends BaseViewModel {
    /**
     * Label for the current language, built from the saved choice's language and country.
     */
    public MutableLiveData<String> ldTextLanguage = new MutableLiveData<>();
    /**
     * True once the server has ended the session, false when the request failed.
     */
    public MutableLiveData<Boolean> ldLogout = new MutableLiveData<>();

    private final LanguagePreferences languagePreferences;
    private final ProfileRepository profileRepository;
    /**
     * Supplies the API token sent with the logout request.
     */
    private final AppPreferences appPreferences;

    public SettingsViewModel(Context context) {
        super(context);
        languagePreferences = new LanguagePreferencesImp(context);
        profileRepository = new ProfileRepositoryImp(context);
        appPreferences = new AppPreferencesImp(context);
    }

    /**
     * Call again after the language changes.
     */
    public void updateTextLanguage() {
        CountryCode countryCode = languagePreferences.getCurrentCountry();
        // The saved choice's language and country fill the two format arguments of
        // R.string.language, in that order.
        ldTextLanguage.setValue(context.get().getString(R.string.language, countryCode.language, countryCode.country));
    }

    public void logout() {
        // The messaging token is not kept by the app, so none is sent.
        Disposable disposable = profileRepository.logout(appPreferences.getApiToken(), null)
                .subscribe(response -> ldLogout.setValue(true),
                        throwable -> {
                            // Logged and reported as false, so the screen can re-enable its logout
                            // button.
                            Logger.log(throwable.getMessage());
                            ldLogout.setValue(false);
                        });
        getCompositeDisposable().add(disposable);
    }
}
