package com.privatix.danzicallerapp.block.features.settings.change_language;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.th.applanguage.data.LanguagePreferences;
import com.th.applanguage.data.LanguagePreferencesImp;
import com.th.applanguage.model.CountryCode;
import com.th.applanguage.utils.DataUtils;

import java.util.List;

/**
 * Lists the languages offered, with the current one selected, and saves the user's choice.
 */
public class LanguageViewModel extends BaseViewModel {
    public MutableLiveData<List<CountryCode>> ldLanguages = new MutableLiveData<>();

    private final LanguagePreferences languagePreferences;

    public LanguageViewModel(Context context) {
        super(context);
        languagePreferences = new LanguagePreferencesImp(context);
        loadLanguages();
    }

    public void loadLanguages() {
        String currentCode = languagePreferences.getCurrentCountry().code;
        List<CountryCode> countryCodes = DataUtils.getCountryCodes();
        for (CountryCode countryCode : countryCodes) {
            countryCode.setSelected(countryCode.code.equals(currentCode));
        }
        ldLanguages.setValue(countryCodes);
    }

    /**
     * Saves the choice and moves the selection to it; applying the locale is the screen's part.
     */
    public void selectLanguage(CountryCode countryCode) {
        languagePreferences.saveCurrentCountry(countryCode);
        loadLanguages();
    }
}
