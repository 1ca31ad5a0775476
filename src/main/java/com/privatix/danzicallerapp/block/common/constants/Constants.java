/*
 * Gathers app-wide fixed values: preference and extra key strings, request codes, runtime
 * permission groups, enums for phone number categories, screens and block reasons, fragment tags,
 * report codes and a shared timestamp formatter. Only PERMISSION_GROUP_PHONE and dateTimeFormatter
 * are computed rather than written out, and both are fixed once when the class is initialized.
 * PhoneNumberType codes use the same numbers as ReportType values 0 to 7.
 */
package com.privatix.danzicallerapp.block.common.constants;

import android.Manifest;
import android.os.Build;

import com.privatix.danzicallerapp.block.R;

import java.io.Serializable;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Constants {

    public static final int TIME_AUTO_CLOSE_DIALOG = 3000;

    public static final String FILE_NAME = "shared.preferences.icaller";
    public static final String KEY_NOTIFICATION_ID = "key_notification_id";
    public static final String KEY_BLOCK_ORIGIN = "KEY_BLOCK_ORIGIN";
    public static final String KEY_DEVICE_CONTACT_NAME = "KEY_DEVICE_CONTACT_NAME";
    public static final String KEY_DISPLAY_NAME = "DISPLAY_NAME";
    public static final String KEY_MOBILE_NETWORK = "MOBILE_NETWORK";
    public static final String KEY_NATIONAL = "NATIONAL";
    public static final String KEY_PHONE_NUMBER = "PHONE_NUMBER";
    public static final String KEY_TYPE_ACTION_END_CALL = "TYPE_ACTION_END_CALL";
    public static final String KEY_SELECTED_TAB_INDEX = "KEY_SELECTED_TAB_INDEX";
    public static final String LINK_PRIVACY_POLICY = "https://www.app-site.example/privacy-policy";
    public static final String LINK_TERMS_OF_SERVICE = "https://www.app-site.example/terms-of-service";
    public static final String ACTION_VIEW_CALLLOG = "ACTION_VIEW_CALLLOG";
    public static final String ACTION_VIEW_SERVER = "ACTION_VIEW_SERVER";

    public static final String COUNTRY_CODE_VN = "+84";
    public static final String COUNTRY_NAME_VN = "VN";

    public static final float CLICK_DRAG_TOLERANCE = 10;

    /**
     * Two distinct codes, 100 and 101, so a receiver can tell an edit request from a view request
     * by value alone.
     */
    public static final int ACTION_END_CALL_EDIT = 100;
    public static final int ACTION_END_CALL_VIEW = 101;

    /**
     * Written in the same yyyy-MM-dd HH:mm:ss pattern as dateTimeFormatter, so that formatter can
     * parse it.
     */
    public static final String dateDefault = "2020-01-01 00:00:00";

    public static final String[] PERMISSION_GROUP_CALL_LOG = {
            Manifest.permission.READ_CALL_LOG
    };

    /**
     * Chosen once by SDK level when Constants loads. Below Android O the group holds three
     * permissions; from O on it also asks for ANSWER_PHONE_CALLS, which does not exist on older
     * releases.
     */
    public static final String[] PERMISSION_GROUP_PHONE = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
            new String[]{
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.PROCESS_OUTGOING_CALLS
            }
            : new String[]{
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.ANSWER_PHONE_CALLS
    };

    public static final String[] PERMISSION_GROUP_CONTACT = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };

    /**
     * Each constant carries a numeric code from 0 to 7, equal to the ReportType value of the same
     * category, plus a string resource for its label.
     */
    public enum PhoneNumberType {
        /**
         * Built with the one-argument constructor, so resId keeps the int default 0 and getResId
         * returns no valid resource; check for NONE before resolving the label.
         */
        NONE(0),
        NORMAL(1, R.string.key_not_spam),
        ADVERTISING(2, R.string.advertising),
        FINANCIAL_SERVICE(3, R.string.financial_service),
        LOAN_COLLECTION(4, R.string.loan_collection),
        SCAM(5, R.string.scam),
        REAL_ESTATE(6, R.string.real_estate),
        OTHER(7, R.string.other);
        private final int type;
        /**
         * Not final because the one-argument constructor leaves it unset.
         */
        private int resId;

        PhoneNumberType(int type) {
            this.type = type;
        }

        PhoneNumberType(int type, int strId) {
            this.type = type;
            this.resId = strId;
        }


        public int getResId() {
            return resId;
        }


        public int getType() {
            return type;
        }
    }


    /**
     * Index runs from 1 to 14 with no gaps, and each name string equals the constant's own
     * identifier. The field called name does not replace Enum.name(), which is final; getName
     * returns the stored string, which here matches name() for every constant.
     */
    public enum FragmentConstants implements Serializable {
        FRAGMENT_DIALPAD(1, "FRAGMENT_DIALPAD"),
        FRAGMENT_HISTORY(2, "FRAGMENT_HISTORY"),
        FRAGMENT_CONTACT_DEVICE(3, "FRAGMENT_CONTACT_DEVICE"),
        FRAGMENT_CONTACT_BLOCK(4, "FRAGMENT_CONTACT_BLOCK"),
        FRAGMENT_SEARCH_CONTACT_DEVICE(5, "FRAGMENT_SEARCH_CONTACT_DEVICE"),
        FRAGMENT_ABOUT(6, "FRAGMENT_ABOUT"),
        FRAGMENT_POLICY(7, "FRAGMENT_POLICY"),
        FRAGMENT_TERMS_OF_SERVICE(8, "FRAGMENT_TERMS_OF_SERVICE"),
        FRAGMENT_FAQ(9, "FRAGMENT_FAQ"),
        FRAGMENT_REQUEST_DRAW_OVER_APP(10, "FRAGMENT_REQUEST_DRAW_OVER_APP"),
        FRAGMENT_NEW_CONTACT_BLOCK(11, "FRAGMENT_NEW_CONTACT_BLOCK"),
        FRAGMENT_SETTINGS(12, "FRAGMENT_SETTINGS"),
        FRAGMENT_LANGUAGE(13, "FRAGMENT_LANGUAGE"),
        FRAGMENT_PACKAGE(14, "FRAGMENT_PACKAGE");


        private final int index;
        private final String name;

        FragmentConstants(int index, String name) {
            this.index = index;
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Has no explicit codes, so constants are told apart only by name and ordinal(); inserting or
     * reordering entries shifts the ordinal of every later one.
     */
    public enum BlockType {
        NONE,
        IN_LIST_BLOCK,
        SCAM,          // spam
        ADVERTISING,   // quảng cáo
        OUT_CONTACT,   // ngoài danh bạ
        FOREIGN_NUMBER // nước ngoài
    }

    /**
     * Several of these tags reuse the same text as FragmentConstants names, but FRAGMENT_PACKAGES
     * differs from FRAGMENT_PACKAGE by its trailing S, so the two strings are not interchangeable.
     */
    public static class FragmentTag {
        public static final String FRAGMENT_TRIAL_DIALOG = "FRAGMENT_TRIAL_DIALOG";
        public static final String FRAGMENT_SEARCH_CONTACT_BLOCK = "FRAGMENT_SEARCH_CONTACT_BLOCK";
        public static final String FRAGMENT_NEW_CONTACT_BLOCK = "FRAGMENT_NEW_CONTACT_BLOCK";
        public static final String FRAGMENT_SETTINGS = "FRAGMENT_SETTINGS";
        public static final String FRAGMENT_LANGUAGE = "FRAGMENT_LANGUAGE";
        public static final String FRAGMENT_ABOUT = "FRAGMENT_ABOUT";
        public static final String FRAGMENT_DETAIL_LIST_CONTACT_SPAM = "FRAGMENT_DETAIL_LIST_CONTACT_SPAM";
        public static final String FRAGMENT_DETAIL_CONTACT_BLOCK = "FRAGMENT_DETAIL_CONTACT_BLOCK";
        public static final String FRAGMENT_DETAIL_CONTACT_DEVICE = "FRAGMENT_DETAIL_CONTACT_DEVICE";
        public static final String FRAGMENT_DETAIL_CALL_LOG = "FRAGMENT_DETAIL_CALL_LOG";
        public static final String FRAGMENT_SEARCH_CONTACT_DEVICE = "FRAGMENT_SEARCH_CONTACT_DEVICE";
        public static final String FRAGMENT_POLICY = "FRAGMENT_POLICY";
        public static final String FRAGMENT_TERMS_OF_SERVICE = "FRAGMENT_TERMS_OF_SERVICE";
        public static final String FRAGMENT_FAQ = "FRAGMENT_FAQ";
        public static final String FRAGMENT_PACKAGES = "FRAGMENT_PACKAGES";

    }

    public static class ReportOrigin {
        public static final String IN_CONTACT = "in_contact";
        public static final String IN_CALL = "in_call";
        public static final String IN_CALL_HISTORY = "in_call_history";
    }

    /**
     * Values 0 to 7 match the PhoneNumberType codes; 8 to 10 have no PhoneNumberType counterpart.
     * REPORT_NOT_SPAM (10) is a separate code from NORMAL (1), so a check for one does not match
     * the other.
     */
    public static class ReportType {

        public static final int INVALID = 0;

        public static final int NORMAL = 1;                     // Không phải là spam
        public static final int REPORT_ADVERTISING = 2;         // quảng cáo
        public static final int REPORT_FINANCIAL_SERVICE = 3;
        public static final int REPORT_LOAN_COLLECTION = 4;
        public static final int REPORT_SCAM = 5;
        public static final int REPORT_REAL_ESTATE = 6;
        public static final int REPORT_OTHER = 7;
        public static final int REPORT_SHIPPER = 8;
        public static final int REPORT_DRIVER = 9;
        public static final int REPORT_NOT_SPAM = 10;

    }

    /**
     * Built once at class load with the default time zone at that moment, so a later change of the
     * device zone does not change how it parses or prints. Joda formatters are immutable and can
     * be shared across threads.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault());

}
