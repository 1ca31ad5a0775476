/*
 * Declares the phone number operations the app relies on, taking numbers as strings. Results come
 * back as strings, booleans, an int country code, Observables of contact and spam lookups, or
 * through callbacks for call log and contact details. The overloads that take a ContactZip are
 * handed a lookup already done, next to the number itself. The two boolean checks near the end are
 * likewise given the ContactSpam entry for the number.
 */
package com.privatix.danzicallerapp.block.common.manager.phone_number;

import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.GetCallLogDetailCallback;
import com.privatix.danzicallerapp.block.common.manager.GetInfoContactCallback;
import com.privatix.danzicallerapp.block.interfaces.ShouldBlockNumberCallBack;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.ContactSpamZip;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;

import io.reactivex.Observable;

public interface PhoneNumberManager {
    boolean areSamePhones(String phoneA, String phoneB);

    String convertNationalNumber(String phone);

    String convertToNationalNumber(String phone);

    Observable<ContactZip> getContactByPhone(String phone);

    void getContactByPhone(String phone, ShouldBlockNumberCallBack callBack);

    /**
     * How the settings and lists treat a call from phone, whose lookup gave cz; NONE lets it through.
     */
    Constants.BlockType getBlockType(String phone, ContactZip cz);

    Observable<ContactSpamZip> getContactSpamByPhone(String phone);

    int getCountryCode(String phone);

    String getCountryCodeWithPlus(String phone);

    String getDisplayNameCountry(String phone);

    void getInfoCallLog(CallLog callLog, GetCallLogDetailCallback callback);

    void getInfoCallLog(CallLog callLog, ContactZip contactZip, GetCallLogDetailCallback callback);

    void getInfoContact(String phone, GetInfoContactCallback callback);

    void getInfoContact(String phone, ContactZip contactZip, GetInfoContactCallback callback);

    String getMobileNetwork(String phone);

    String getMobileNetworkByPhone(String phone);

    String getNationalByPhone(String phone);

    boolean isPhoneNumberAdvertising(String phone, ContactSpam contactSpam);

    boolean isPhoneNumberForeign(String phone);

    boolean isPhoneNumberScamAndLoanCollection(String phone, ContactSpam contactSpam);

    String preprocess(String phone);
}
