/*
 * Builds the language list shown to the user from LANGUAGE_TAGS and picks the starting choice from
 * the device's first configured locale. getCountryCodeDefault walks a fresh list from
 * getCountryCodes, so the order of LANGUAGE_TAGS sets both the shown order and the fallback, which
 * is its first tag.
 */
package com.th.applanguage.utils;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import com.th.applanguage.model.CountryCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DataUtils {
    private static final String[] LANGUAGE_TAGS = {"en-US", "vi-VN"};

    /** The languages offered, English first. */
    public static List<CountryCode> getCountryCodes() {
        List<CountryCode> countryCodes = new ArrayList<>();
        for (String tag : LANGUAGE_TAGS) {
            Locale locale = Locale.forLanguageTag(tag);
            countryCodes.add(new CountryCode(locale.getDisplayLanguage(locale), locale.getDisplayCountry(locale), tag));
        }
        return countryCodes;
    }

    /** The offered language of the device, or English when the device uses another one. */
    public static CountryCode getCountryCodeDefault(Context context) {
        Locale deviceLocale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        List<CountryCode> countryCodes = getCountryCodes();
        for (CountryCode countryCode : countryCodes) {
            // Only the language part is compared, so a device set to vi-US still picks vi-VN; a
            // null locale matches no entry.
            if (deviceLocale != null && Locale.forLanguageTag(countryCode.code).getLanguage().equals(deviceLocale.getLanguage())) {
                return countryCode;
            }
        }
        return countryCodes.get(0);
    }
}
