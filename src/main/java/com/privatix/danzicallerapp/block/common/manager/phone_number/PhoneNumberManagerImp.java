/*
 * Resolves phone numbers against the local block and spam tables and the device contacts, then
 * turns the matches into a block decision or a display contact. getContactByPhone normalizes the
 * number to E.164 and zips the three lookups into one ContactZip. getBlockType applies a
 * preference-driven priority to that zip, and getInfoContact builds an InfoContact with name,
 * type, carrier and country labels. The callback variants subscribe to these observables and
 * receive results on the Android main thread. Carrier and country labels come from libphonenumber
 * regions and the prefix and switchboard maps in PhoneNumberConstants.
 */
package com.privatix.danzicallerapp.block.common.manager.phone_number;

import android.content.Context;
import android.os.Build;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.PhoneNumberConstants;
import com.privatix.danzicallerapp.block.common.manager.GetCallLogDetailCallback;
import com.privatix.danzicallerapp.block.common.manager.GetInfoContactCallback;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.interfaces.ShouldBlockNumberCallBack;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.ContactSpamZip;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.call_log.CallLogBuilder;
import com.privatix.danzicallerapp.block.models.call_log.InfoCallLog;
import com.privatix.danzicallerapp.block.models.contact.ContactBuilder;
import com.privatix.danzicallerapp.block.models.contact.InfoContact;
import com.privatix.danzicallerapp.block.models.local.content_provider.ContactProvider;
import com.privatix.danzicallerapp.block.models.local.content_provider.ContactProviderImp;
import com.privatix.danzicallerapp.block.models.local.database.ContactSpamRoomDatabase;
import com.privatix.danzicallerapp.block.models.local.database.dao.ContactBlockDAO;
import com.privatix.danzicallerapp.block.models.local.database.dao.ContactSpamDAO;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class PhoneNumberManagerImp implements PhoneNumberManager {
    private final Context context;
    private final PhoneNumberUtil phoneNumberUtil;
    private final ContactBlockDAO contactBlockDAO;
    private final ContactSpamDAO contactSpamDAO;
    private final AppPreferences appPreferences;
    private final ContactProvider contactProvider;

    public PhoneNumberManagerImp(Context context) {
        this.context = context;
        this.appPreferences = new AppPreferencesImp(context);
        // Built once per manager, so every parse and format call below reuses this single util
        // instance.
        this.phoneNumberUtil = PhoneNumberUtil.createInstance(context);
        // Both DAOs come from the same database object returned by getDatabase.
        ContactSpamRoomDatabase db = ContactSpamRoomDatabase.getDatabase(context);
        this.contactBlockDAO = db.getContactBlockDAO();
        this.contactSpamDAO = db.getContactSpamDAO();
        this.contactProvider = new ContactProviderImp(context);
    }

    @Override
    public boolean areSamePhones(String phoneA, String phoneB) {
        // An empty input never matches, even when both inputs are empty.
        if (Utils.isEmpty(phoneA))
            return false;
        if (Utils.isEmpty(phoneB))
            return false;
        try {
            Phonenumber.PhoneNumber phoneNumberA = Utils.stringToPhoneNumber(phoneA, context);
            Phonenumber.PhoneNumber phoneNumberB = Utils.stringToPhoneNumber(phoneB, context);
            // Equality is decided on the parsed PhoneNumber fields rather than the raw strings, so
            // differently written forms of one number can compare equal.
            return phoneNumberA.exactlySameAs(phoneNumberB);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String convertNationalNumber(String phone) {
        // Returns the E.164 form (plus sign, country code, national digits); input that fails
        // these checks or the formatting step comes back unchanged.
        if (!Utils.isEmpty(phone) && Utils.isPhoneNumber(phone, context)) {
            String newPhone = null;
            try {
                Phonenumber.PhoneNumber phoneNumber = Utils.stringToPhoneNumber(phone, context);
                if (phoneNumber != null) {
                    newPhone = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (!Utils.isEmpty(newPhone)) {
                phone = newPhone;
            }
        }
        return phone;
    }

    @Override
    public String convertToNationalNumber(String phone) {
        // Produces the domestic form: "0" followed by the parsed national number, e.g. country
        // code 84 with national number 912345678 gives "0912345678". Validity is checked here
        // without a context, unlike convertNationalNumber.
        if (Utils.isEmpty(phone) || !Utils.isValidPhoneNumber(phone)) {
            return phone;
        }

        String newPhone = null;
        try {
            Phonenumber.PhoneNumber phoneNumber = Utils.stringToPhoneNumber(phone, context);
            if (phoneNumber != null) {
                long nationalNumber = phoneNumber.getNationalNumber();
                // A zero national number means nothing usable was parsed, so the original string
                // is kept.
                if (nationalNumber > 0) {
                    newPhone = "0" + nationalNumber;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (!Utils.isEmpty(newPhone)) {
            phone = newPhone;
        }
        return phone;
    }

    @Override
    public Observable<ContactZip> getContactByPhone(String phone) {
        // All three lookups are keyed on this E.164 form, so stored rows and device numbers are
        // matched against it, not against the caller's raw input.
        String e164Phone = convertNationalNumber(phone);
        // zip waits for one emission from each source, each subscribed on its own new thread, and
        // passes them to the ContactZip constructor in block, spam, device order. An error from
        // any source fails the whole stream.
        return Observable.zip(
                contactBlockDAO.getContactBlockByPhone(e164Phone).subscribeOn(Schedulers.newThread()),
                contactSpamDAO.getContactSpamByPhone(e164Phone).subscribeOn(Schedulers.newThread()),
                contactProvider.getContactDevice(e164Phone).subscribeOn(Schedulers.newThread()),
                ContactZip::new)
                .subscribeOn(Schedulers.io()).flatMap(contactZip -> {

                    // With a non-null zip, getInfoContact runs synchronously, so setContact is
                    // applied before the zip is emitted downstream. It receives the raw phone, not
                    // the E.164 form.
                    getInfoContact(phone, contactZip, contactZip::setContact);
                    return Observable.just(contactZip);

                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public void getContactByPhone(String phone, ShouldBlockNumberCallBack callBack) {
        // An empty phone or a null callback means no answer is delivered at all.
        if (Utils.isEmpty(phone)) {
            return;
        }
        if (callBack == null) return;
        getContactByPhone(phone).subscribe(cz -> {
            if (cz == null) {
                callBack.shouldBlock(null, Constants.BlockType.NONE, null, null);
                return;
            }
            // Only the first row of each list is reported to the callback.
            ContactBlock cb = Utils.isEmpty(cz.getContactBlockList()) ? null : cz.getContactBlockList().get(0);
            ContactSpam cs = Utils.isEmpty(cz.getContactSpamList()) ? null : cz.getContactSpamList().get(0);
            ContactDevice cd = Utils.isEmpty(cz.getContactDeviceList()) ? null : cz.getContactDeviceList().get(0);
            callBack.shouldBlock(cb, getBlockType(phone, cz), cs, cd);
        }, throwable -> {
            // On error the caller still gets exactly one answer: NONE with no matched rows.
            Logger.log(throwable.getMessage());
            callBack.shouldBlock(null, Constants.BlockType.NONE, null, null);
        });
    }

    @Override
    public Constants.BlockType getBlockType(String phone, ContactZip cz) {
        // cz must be non-null. An empty list counts as no match, and only the first row of each
        // list is considered.
        ContactBlock cb = Utils.isEmpty(cz.getContactBlockList()) ? null : cz.getContactBlockList().get(0);
        ContactSpam cs = Utils.isEmpty(cz.getContactSpamList()) ? null : cz.getContactSpamList().get(0);
        ContactDevice cd = Utils.isEmpty(cz.getContactDeviceList()) ? null : cz.getContactDeviceList().get(0);
        // Priority: a device contact is blocked only when it is also in the block list. Any other
        // number is blocked as OUT_CONTACT when that preference is on. Otherwise a block-list row
        // wins, then a spam row is classed as scam before advertising. The foreign check runs only
        // when no spam row exists. Example: an unknown number with a REPORT_OTHER spam row, scam
        // and advertising both enabled, fails the scam test and becomes ADVERTISING.
        Constants.BlockType blockType = Constants.BlockType.NONE;

        if (cd != null) {
            blockType = cb != null ? Constants.BlockType.IN_LIST_BLOCK : Constants.BlockType.NONE;
        } else {
            if (appPreferences.blockOutContactEnable()) {
                blockType = Constants.BlockType.OUT_CONTACT;
            } else {
                if (cb != null) {
                    blockType = Constants.BlockType.IN_LIST_BLOCK;
                } else {
                    if (cs != null) {
                        if (this.appPreferences.blockScamEnable() && this.isPhoneNumberScamAndLoanCollection(phone, cs)) {
                            blockType = Constants.BlockType.SCAM;
                        } else if (this.appPreferences.blockAdvertisingEnable() && this.isPhoneNumberAdvertising(phone, cs)) {
                            blockType = Constants.BlockType.ADVERTISING;
                        }
                    } else {
                        // Because this branch needs an absent spam row, a foreign number whose
                        // spam row matches neither report group stays NONE.
                        if (this.appPreferences.blockForeignNumberEnable() && this.isPhoneNumberForeign(phone)) {
                            blockType = Constants.BlockType.FOREIGN_NUMBER;
                        }
                    }
                }
            }
        }
        return blockType;
    }

    @Override
    public Observable<ContactSpamZip> getContactSpamByPhone(String phone) {
        // Uses the same E.164 key as getContactByPhone but skips device contacts. Both DAO sources
        // are subscribed on the io scheduler.
        String e164Phone = convertNationalNumber(phone);
        return Observable.zip(
                        contactBlockDAO.getContactBlockByPhone(e164Phone),
                        contactSpamDAO.getContactSpamByPhone(e164Phone),
                        ContactSpamZip::new).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int getCountryCode(String phone) {
        if (Utils.isEmpty(phone))
            return 0;
        if (!Utils.isValidPhoneNumber(phone)) {
            return 0;
        }
        int countryCode = 0;
        try {
            // With a null default region, libphonenumber only parses numbers written in
            // international form with a leading plus. Anything else throws, is caught here and
            // yields 0.
            countryCode = phoneNumberUtil.parse(phone, null).getCountryCode();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return countryCode;
    }

    @Override
    public String getCountryCodeWithPlus(String phone) {
        int countryCode = getCountryCode(phone);
        // 0 means the code could not be determined, so callers get null instead of "+0".
        if (countryCode <= 0)
            return null;
        return "+" + countryCode;
    }

    @Override
    public String getDisplayNameCountry(String phone) {
        if (Utils.isEmpty(phone))
            return null;
        // Numbers found in the switchboard_network map, keyed by the number with special
        // characters removed, are labeled as Việt Nam without parsing.
        if (PhoneNumberConstants.switchboard_network.containsKey(Utils.removePecialCharacters(phone))) {
            return "Việt Nam";
        }
        try {
            String e164Phone = convertNationalNumber(phone);
            // More than four characters are required because the checks below read the first four,
            // e.g. "+373".
            if (e164Phone == null || e164Phone.length() <= 4)
                return null;
            // The device default region is used when convertNationalNumber returned the input
            // unchanged and it lacks a leading plus.
            String regionCode = phoneNumberUtil.getRegionCodeForNumber(
                    phoneNumberUtil.parse(
                            e164Phone, Utils.getDefaultRegion(context)
                    )
            );
            if (!Utils.isEmpty(regionCode)) {
                String name_country = new Locale("", regionCode).getDisplayCountry();
                // The warning suffix is added when either the country name or the first four
                // characters of the E.164 form match. getDisplayCountry uses the default locale,
                // so under a non-English locale only the prefix tests can match.
                if (name_country.trim().equals("Moldova") || e164Phone.substring(0, 4).trim().equals("+373") ||
                        name_country.trim().equals("Tunisia") || e164Phone.substring(0, 4).trim().equals("+216") ||
                        name_country.trim().equals("Equatorial Guinea") || e164Phone.substring(0, 4).trim().equals("+240") ||
                        name_country.trim().equals("Burkina Faso") || e164Phone.substring(0, 4).trim().equals("+226")) {
                    return name_country + " - " + context.getString(R.string.possibility_of_scam);
                } else {
                    return name_country;
                }
            }
        } catch (Exception exception) {
            // Parse failures fall through to null, which getNationalByPhone turns into the
            // localized unknown label.
            exception.printStackTrace();
        }
        return null;
    }

    @Override
    public void getInfoCallLog(CallLog callLog, GetCallLogDetailCallback callback) {
        // This variant needs both arguments and always triggers a fresh asynchronous contact
        // lookup.
        if (callLog == null || callback == null)
            return;
        getInfoCallLog(callLog, null, callback);
    }

    @Override
    public void getInfoCallLog(CallLog callLog, ContactZip contactZip, GetCallLogDetailCallback callback) {
        if (callback == null)
            return;
        // The lambda below captures this builder, and build happens only after the contact is set,
        // so each result carries both call-log fields and contact info.
        CallLogBuilder builder = new InfoCallLog();
        if (callLog != null) {
            builder.typeCallLog(callLog.getType())
                    .date(callLog.getDate())
                    .duration(callLog.getDuration())
                    .group(callLog.getGroup());
        }
        GetInfoContactCallback getInfoContactCallback = contact -> {
            builder.setContact(contact);
            callback.getCallLogDetail(builder.build());
        };
        // A null zip triggers an asynchronous lookup by phone. A supplied zip is reused and the
        // callback fires synchronously.
        if (contactZip == null) {
            getInfoContact(callLog.getPhone(), getInfoContactCallback);
        } else {
            getInfoContact(callLog.getPhone(), contactZip, getInfoContactCallback);
        }
    }

    @Override
    public void getInfoContact(String phone, GetInfoContactCallback callback) {
        // A failed lookup still reaches the callback, with a NONE-type contact built from the
        // phone alone.
        if (callback != null && !Utils.isEmpty(phone)) {
            getContactByPhone(phone)
                    .subscribe(contactZip -> getInfoContact(phone, contactZip, callback),
                            throwable -> getInfoContact(phone, null, callback));
        }
    }

    @Override
    public void getInfoContact(String phone, ContactZip contactZip, GetInfoContactCallback callback) {
        if (callback != null && !Utils.isEmpty(phone)) {
            // The name stays empty unless the matched row carries a non-empty name.
            String _name = "";
            // nationalNumber receives the E.164 form produced by convertNationalNumber, while
            // phoneNumber keeps the raw input.
            ContactBuilder contactBuilder = new InfoContact().phoneNumber(phone)
                    .nationalNumber(convertNationalNumber(phone))
                    .mobileNetwork(getMobileNetworkByPhone(phone))
                    .national(getNationalByPhone(phone));
            if (contactZip == null) {
                contactBuilder.type(Constants.PhoneNumberType.NONE);
                contactBuilder.name(_name);
                callback.getInfo(contactBuilder.build());
                return;
            }
            List<ContactDevice> contactDeviceList = contactZip.getContactDeviceList();
            List<ContactBlock> contactBlockList = contactZip.getContactBlockList();
            List<ContactSpam> contactSpamList = contactZip.getContactSpamList();
            // Precedence is device contact, then block row, then spam row. Block and spam rows
            // whose warn type is NORMAL are skipped, so a NORMAL block row lets a spam row decide
            // the type.
            if (contactDeviceList != null && contactDeviceList.size() > 0) {
                ContactDevice contactDevice = contactDeviceList.get(0);
                contactBuilder.inContactDevice(true);
                contactBuilder.type(Constants.PhoneNumberType.NONE);
                _name = !Utils.isEmpty(contactDevice.getName()) ? contactDevice.getName() : _name;
                contactBuilder.name(_name);
            } else if (contactBlockList != null && contactBlockList.size() > 0 && contactBlockList.get(0).getWarn_type() != Constants.PhoneNumberType.NORMAL.getType()) {
                ContactBlock contactBlock = contactBlockList.get(0);
                contactBuilder.inContactBlock(true);
                contactBuilder.type(Utils.getPhoneNumberType(contactBlock.getWarn_type()));
                _name = !Utils.isEmpty(contactBlock.getName()) ? contactBlock.getName() : _name;
                contactBuilder.name(_name);
            } else if (contactSpamList != null && contactSpamList.size() > 0 && contactSpamList.get(0).getWarn_type() != Constants.PhoneNumberType.NORMAL.getType()) {
                ContactSpam contactSpam = contactSpamList.get(0);
                contactBuilder.inContactSpam(true);
                contactBuilder.type(Utils.getPhoneNumberType(contactSpam.getWarn_type()));
                _name = !Utils.isEmpty(contactSpam.getName()) ? contactSpam.getName() : _name;
                contactBuilder.name(_name);
            } else {
                contactBuilder.type(Constants.PhoneNumberType.NONE);
                contactBuilder.name(_name);
            }
            callback.getInfo(contactBuilder.build());
        }
    }

    @Override
    public String getMobileNetwork(String phone) {
        if (phone == null || Utils.isEmpty(phone))
            return null;
        // Switchboard numbers map directly to a carrier label, keyed by the number with special
        // characters removed.
        if (PhoneNumberConstants.switchboard_network.containsKey(Utils.removePecialCharacters(phone))) {
            return PhoneNumberConstants.switchboard_network.get(Utils.removePecialCharacters(phone));
        }
        String newPhone = convertNationalNumber(phone);
        if (newPhone == null || newPhone.length() <= 3)
            return null;

        // Utils.fix84 is applied to the E.164 form, and its first three characters select the
        // carrier. An unknown prefix yields null.
        String prefix = Utils.fix84(newPhone).substring(0, 3);
        return PhoneNumberConstants.mobile_prefix_to_network.get(prefix);
    }

    @Override
    public String getMobileNetworkByPhone(String phone) {
        // This checks the switchboard map, a different map from switchboard_network, and returns
        // its value as-is. Otherwise the result is "<mobile label> - carrier", or the localized
        // unknown label when no carrier is found.
        if (PhoneNumberConstants.switchboard.containsKey(Utils.removePecialCharacters(phone))) {
            return PhoneNumberConstants.switchboard.get(Utils.removePecialCharacters(phone));
        }
        return getMobileNetwork(phone) == null ? context.getText(R.string.unknown).toString() : context.getString(R.string.mobile) + " - " + getMobileNetwork(phone);
    }

    @Override
    public String getNationalByPhone(String phone) {
        // A null or empty country name is shown as the localized unknown label.
        return Utils.isEmpty(getDisplayNameCountry(phone)) ? context.getText(R.string.unknown).toString() : getDisplayNameCountry(phone);
    }

    @Override
    public boolean isPhoneNumberAdvertising(String phone, ContactSpam contactSpam) {
        // An empty phone is treated as advertising.
        if (phone == null || Utils.isEmpty(phone))
            return true;
        // Four report types count as advertising: advertising, financial service, real estate and
        // other.
        if (contactSpam != null &&
                (contactSpam.getWarn_type() == Constants.ReportType.REPORT_ADVERTISING ||
                        contactSpam.getWarn_type() == Constants.ReportType.REPORT_FINANCIAL_SERVICE ||
                        contactSpam.getWarn_type() == Constants.ReportType.REPORT_REAL_ESTATE ||
                        contactSpam.getWarn_type() == Constants.ReportType.REPORT_OTHER)
        )
            return true;
        return false;
    }

    @Override
    public boolean isPhoneNumberForeign(String phone) {
        // An empty phone counts as foreign, as does any number that does not parse to country code
        // 84, including one that fails to parse.
        if (Utils.isEmpty(phone)) return true;
        Phonenumber.PhoneNumber phoneNumber = Utils.stringToPhoneNumber(phone, context);
        if (phoneNumber != null && phoneNumber.getCountryCode() == 84)
            return false;
        return true;
    }

    @Override
    public boolean isPhoneNumberScamAndLoanCollection(String phone, ContactSpam contactSpam) {
        // An empty phone is treated as scam.
        if (phone == null || Utils.isEmpty(phone))
            return true;
        // Only scam and loan-collection reports count here, so they never overlap with the
        // advertising group.
        if (contactSpam != null &&
                (contactSpam.getWarn_type() == Constants.ReportType.REPORT_SCAM ||
                        contactSpam.getWarn_type() == Constants.ReportType.REPORT_LOAN_COLLECTION)
        )
            return true;
        return false;
    }

    @Override
    public String preprocess(String phone) {
        // Below Android 12 (API level S) numbers are returned untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return phone;
        }
        // Only strings that start with "+0" are changed, by dropping the plus: "+0912345678"
        // becomes "0912345678".
        if (phone.indexOf("+") != 0 || phone.indexOf("0") != 1) {
            return phone;
        }
        return phone.substring(1);
    }
}
