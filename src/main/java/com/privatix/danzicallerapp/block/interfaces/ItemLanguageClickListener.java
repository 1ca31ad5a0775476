/*
 * Single-method callback that receives the CountryCode of a clicked language item.
 */
package com.privatix.danzicallerapp.block.interfaces;

import com.th.applanguage.model.CountryCode;

public interface ItemLanguageClickListener {
    void onLanguageClick(CountryCode countryCode);
}
