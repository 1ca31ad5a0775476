package com.privatix.danzicallerapp.block.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.text.format.DateUtils;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.RequestCodeConstants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.Collection;
import java.util.Date;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class Utils {
    private static PhoneNumberUtil phoneNumberUtil;

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean areCallLogAndCallPermissionsAllowed(Context context) {
        return arePermissionsGranted(context, Constants.PERMISSION_GROUP_CALL_LOG)
                && arePermissionsGranted(context, Constants.PERMISSION_GROUP_PHONE);
    }

    /**
     * Whether calls reach the screening service: from Android 10 the app must hold the
     * call-screening or the dialer role, before that it must be the default dialer.
     */
    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            return roleManager != null && (roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
                    || roleManager.isRoleHeld(RoleManager.ROLE_DIALER));
        }
        TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Asks for the role that isDefaultDialer checks; the result comes back as 10001. */
    public static void requestDefaultDialer(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        activity.startActivityForResult(intent, RequestCodeConstants.REQUEST_CODE_DEFAULT_DIALER);
    }

    /** Opens the overlay permission screen of this app; the result comes back as 10002. */
    public static void showOverlaySettingsForResult(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, RequestCodeConstants.REQUEST_CODE_DRAW_SETTINGS);
    }

    /** Opens this app's details in the system settings; the result comes back as 10004. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, RequestCodeConstants.REQUEST_CODE_APP_SETTINGS);
    }

    /** Calls the number at once, or opens the dialer with it when calling is not permitted. */
    public static void callPhone(Context context, String phone) {
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void message(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /** Edits the device contact when there is one, else opens a new contact with phone and name. */
    public static void saveContactDevice(Context context, ContactDevice contactDevice, String phone, String name) {
        Intent intent;
        if (contactDevice != null) {
            intent = new Intent(Intent.ACTION_EDIT, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactDevice.getId()));
        } else {
            intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
            if (!isEmpty(name)) {
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Groups the digits for display, e.g. "0912345678" gives "0912 345 678". */
    public static String numberPhoneFormat(String phone) {
        if (isEmpty(phone)) {
            return phone;
        }
        String formatted = PhoneNumberUtils.formatNumber(phone, Constants.COUNTRY_NAME_VN);
        return isEmpty(formatted) ? phone : formatted;
    }

    /** Keeps only what can be dialled: digits, '+', '*' and '#'. */
    public static String removePecialCharacters(String phone) {
        return phone == null ? null : phone.replaceAll("[^0-9+*#]", "");
    }

    /** Writes a Vietnamese number with the leading "+84" or "84" as the national "0". */
    public static String fix84(String phone) {
        if (phone == null) {
            return null;
        }
        if (phone.startsWith(Constants.COUNTRY_CODE_VN)) {
            return "0" + phone.substring(3);
        }
        if (phone.startsWith("84")) {
            return "0" + phone.substring(2);
        }
        return phone;
    }

    /** One PhoneNumberUtil for the process: each new instance loads the numbering metadata again. */
    public static synchronized PhoneNumberUtil getPhoneNumberUtil(Context context) {
        if (phoneNumberUtil == null) {
            phoneNumberUtil = PhoneNumberUtil.createInstance(context.getApplicationContext());
        }
        return phoneNumberUtil;
    }

    /** Parses with the default region; null when the text is no phone number. */
    public static Phonenumber.PhoneNumber stringToPhoneNumber(String phone, Context context) {
        if (isEmpty(phone)) {
            return null;
        }
        try {
            return getPhoneNumberUtil(context).parse(phone, getDefaultRegion(context));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isPhoneNumber(String phone, Context context) {
        Phonenumber.PhoneNumber phoneNumber = stringToPhoneNumber(phone, context);
        return phoneNumber != null && getPhoneNumberUtil(context).isPossibleNumber(phoneNumber);
    }

    /** Only the form is checked: an optional '+', digits and the usual separators. */
    public static boolean isValidPhoneNumber(String phone) {
        return !isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }

    /** The region national numbers belong to, "VN" unless another country was saved. */
    public static String getDefaultRegion(Context context) {
        return new AppPreferencesImp(context).getCountryName();
    }

    public static String convertNationalNumber(String phone, Context context) {
        return new PhoneNumberManagerImp(context).convertNationalNumber(phone);
    }

    public static String convertToNationalNumber(String phone, Context context) {
        return new PhoneNumberManagerImp(context).convertToNationalNumber(phone);
    }

    public static Constants.PhoneNumberType getPhoneNumberType(int warnType) {
        for (Constants.PhoneNumberType type : Constants.PhoneNumberType.values()) {
            if (type.getType() == warnType) {
                return type;
            }
        }
        return Constants.PhoneNumberType.NONE;
    }

    /** The screen with this index, or null (the default tab) when there is none. */
    public static Constants.FragmentConstants getFragment(int index) {
        for (Constants.FragmentConstants fragment : Constants.FragmentConstants.values()) {
            if (fragment.getIndex() == index) {
                return fragment;
            }
        }
        return null;
    }

    /** Calendar days from that date to today. */
    public static long getTimeUpdateDataLastest(Date date) {
        return Days.daysBetween(LocalDate.fromDateFields(date), LocalDate.now()).getDays();
    }

    /** Whole minutes since the call. */
    public static long getTimeCallBefore(long dateMillis) {
        return (System.currentTimeMillis() - dateMillis) / DateUtils.MINUTE_IN_MILLIS;
    }

    /** "5 min" under an hour, else "2 h 5 min". */
    public static String convertMinsToHours(long mins, Context context) {
        if (mins < 60) {
            return context.getString(R.string.time_minutes, Math.max(mins, 0));
        }
        return context.getString(R.string.time_hours_minutes, mins / 60, mins % 60);
    }

    /** Warn types of spam: advertising, financial service, loan collection, scam, real estate, other. */
    public static boolean containWarnType(int warnType) {
        return warnType >= Constants.ReportType.REPORT_ADVERTISING && warnType <= Constants.ReportType.REPORT_OTHER;
    }

    public static boolean containDriverType(int warnType) {
        return warnType == Constants.ReportType.REPORT_SHIPPER || warnType == Constants.ReportType.REPORT_DRIVER;
    }
}
