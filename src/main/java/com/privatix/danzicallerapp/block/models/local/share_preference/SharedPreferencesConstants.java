/*
 * Holds the key strings under which AppPreferencesImp stores each setting in the shared
 * preferences file. The string values are what is written to disk, not the constant names.
 * Changing a value therefore leaves existing stored data under the old string, where it can no
 * longer be reached, while renaming a constant changes nothing on disk. Values must stay distinct,
 * because two constants sharing a string would read and overwrite the same entry.
 */
package com.privatix.danzicallerapp.block.models.local.share_preference;

public class SharedPreferencesConstants {
    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    public static final String KEY_API_TOKEN = "KEY_API_TOKEN";
    public static final String KEY_ONE_DAY = "KEY_ONE_DAY";
    /**
     * Holds the trial start in epoch milliseconds, written by startTrialTime and read by
     * isTrialTime, where 0 or absent means the trial has not started.
     */
    public static final String KEY_FIRST_LOGIN = "KEY_FIRST_LOGIN";
    public static final String KEY_DATE_UPDATE_DATA = "KEY_DATE_UPDATE_DATA";
    public static final String KEY_UPDATE_DAILY_SUCCEED = "KEY_UPDATE_DAILY_SUCCEED";
    public static final String KEY_DATA_PAGE_DOWNLOAD = "KEY_DATA_PAGE_DOWNLOAD";
    public static final String KEY_ID_LASTEST_CURRENT = "KEY_ID_LASTEST_CURRENT";
    /**
     * The stored string carries a suffix that the constant name lacks, as
     * KEY_DATE_UPLOAD_HISTORY's does, and lookups use the suffixed string.
     */
    public static final String KEY_HOUR_UPDATE_DAILY = "KEY_HOUR_UPDATE_DAILY_V2";
    public static final String KEY_MINUTE_UPDATE_DAILY = "KEY_MINUTE_UPDATE_DAILY";
    public static final String KEY_FIRST_REGISTER = "KEY_FIRST_REGISTER";
    public static final String KEY_LAST_UPDATE_DB_DAILY = "KEY_LAST_UPDATE_DB_DAILY";
    /**
     * Backs saveFinishedActionState and isActionFinished.
     */
    public static final String KEY_PERMISSION_ASKED = "KEY_PERMISSION_ASKED";
    public static final String KEY_AUTHORIZED = "KEY_AUTHORIZED";
    /**
     * This string and a few others, such as the notification keys, do not follow the upper-case
     * KEY_ pattern, so only the exact string matters.
     */
    public static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    public static final String KEY_BLOCK_SETTING_SCAM = "BLOCK_SETTING_SCAM";
    public static final String KEY_BLOCK_SETTING_OUT_CONTACT = "BLOCK_SETTING_OUT_CONTACT";
    public static final String KEY_BLOCK_SETTING_FOREIGN_NUMBER = "BLOCK_SETTING_FOREIGN_NUMBER";
    public static final String KEY_BLOCK_SETTING_ADVERTISING = "BLOCK_SETTING_ADVERTISING";
    public static final String KEY_AUTO_SPAM_LIST = "AUTO_SPAM_LIST";
    public static final String KEY_EXPANDED_OFFLINE_LIST = "EXPANDED_OFFLINE_LIST";
    public static final String KEY_ADVANCED_SPAM_FEATURE = "ADVANCED_SPAM_FEATURE";
    public static final String KEY_DATE_UPLOAD_HISTORY = "KEY_DATE_UPLOAD_HISTORY_V2";
    public static final String KEY_COUNTRY_CODE_WITH_PLUS = "KEY_COUNTRY_CODE_WITH_PLUS";
    public static final String KEY_CURRENT_COUNTRY = "KEY_CURRENT_COUNTRY";
    public static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    public static final String KEY_LAST_CALL_STATE = "KEY_LAST_CALL_STATE";
    public static final String KEY_INITIAL_CALL_STATE = "KEY_INITIAL_CALL_STATE";
    public static final String KEY_LAST_PHONE_NUMBER = "KEY_LAST_PHONE_NUMBER";
    public static final String KEY_SAVED_NOTIFICATIONS = "key_saved_notifications";
    public static final String KEY_REVIEW_FIRST_CHECK = "KEY_REVIEW_FIRST_CHECK";
    public static final String KEY_REVIEW_SECOND_CHECK = "KEY_REVIEW_SECOND_CHECK";
    public static final String KEY_REVIEW_THIRD_CHECK = "KEY_REVIEW_THIRD_CHECK";
    public static final String KEY_REVIEW_FORTH_CHECK = "KEY_REVIEW_FORTH_CHECK";
    public static final String KEY_NOTIFICATION_ID = "key_notification_id";
    public static final String KEY_LAST_ANON_CONTACT_UPLOAD = "KEY_LAST_ANON_CONTACT_UPLOAD";
    public static final String KEY_LAST_ANON_CALLLOG_UP_TIME = "KEY_LAST_ANON_CALLLOG_UP_TIME";
    public static final String KEY_ACCEPT_TERMS = "KEY_ACCEPT_TERMS";
    /**
     * Holds the premium banner's dismissal time in milliseconds, and its absence means the banner
     * has never been dismissed.
     */
    public static final String KEY_PREMIUM_BANNER_TIME = "KEY_PREMIUM_BANNER_TIME";
}
