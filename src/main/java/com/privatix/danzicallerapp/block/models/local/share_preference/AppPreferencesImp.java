/*
 * Persists the app's settings in one private SharedPreferences file through AppPreferences. Every
 * write and read goes through two generic methods: savePreference picks the typed put call from
 * the value's runtime class and commits with apply, and getPreference picks the typed get call
 * from the default's runtime class. Each named accessor just fixes a key from
 * SharedPreferencesConstants and a default. A few accessors add logic on top: the user session is
 * JSON decoded with Gson, the device ID is created on its first read, and the trial and
 * premium-banner checks compare stored millisecond timestamps with the current Joda time.
 */
package com.privatix.danzicallerapp.block.models.local.share_preference;

import static com.privatix.danzicallerapp.block.models.local.share_preference.SharedPreferencesConstants.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.privatix.danzicallerapp.block.common.AndroidID;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.models.network.api.response.UserResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

import org.joda.time.DateTime;

public class AppPreferencesImp implements AppPreferences {

    /**
     * All accessors share this single handle, so a value written by one accessor is visible to
     * every other accessor.
     */
    private final SharedPreferences mPreferences;

    public AppPreferencesImp(Context context) {
        mPreferences = context.getSharedPreferences(Constants.FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences storage() {
        return mPreferences;
    }

    @Override
    public void savePreference(String keyName, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();

        // Unsupported types such as null or Double match no branch, so apply commits an empty edit
        // and the key keeps its old value. A key written with one type and read with another
        // type's getter makes SharedPreferences throw ClassCastException.
        if (value instanceof String) {
            editor.putString(keyName, String.valueOf(value));
        } else if (value instanceof Integer) {
            editor.putInt(keyName, (int) value);
        } else if (value instanceof Long) {
            editor.putLong(keyName, (long) value);
        } else if (value instanceof Float) {
            editor.putFloat(keyName, (float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(keyName, (boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(keyName, ((Set<String>) value));
        }

        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getPreference call right after this sees the new value.
        editor.apply();
    }

    @Override
    public Object getPreference(String keyName, Object defaultValue) {
        // The default both selects the typed getter and is the value returned for a missing key.
        // For example, getPreference(KEY, (long) 0) calls getLong and yields 0L when the key is
        // absent. A null default or one of any other type returns null, which throws if a caller
        // casts it to a primitive.
        if (defaultValue instanceof String) {
            return mPreferences.getString(keyName, String.valueOf(defaultValue));
        } else if (defaultValue instanceof Integer) {
            return mPreferences.getInt(keyName, (int) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mPreferences.getLong(keyName, (long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mPreferences.getFloat(keyName, (float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mPreferences.getBoolean(keyName, (boolean) defaultValue);
        } else if (defaultValue instanceof Set) {
            return mPreferences.getStringSet(keyName, ((Set<String>) defaultValue));
        }

        return null;
    }

    @Override
    public void removeKeyPreference(String keyName) {
        SharedPreferences.Editor editor = mPreferences.edit();

        editor.remove(keyName);
        editor.apply();
    }

    @Override
    public void clearPreference() {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Removes every key in the file, including the device ID, the trial start and the terms
        // acceptance, not only the session.
        editor.clear();
        editor.apply();
    }

    @Override
    public void saveUserInfo(String session) {
        // The string must be UserResponse JSON, because getUserInfo decodes it with Gson.
        savePreference(SharedPreferencesConstants.KEY_USER_INFO, session);
    }

    @Override
    public void saveApiToken(String apiToken) {
        savePreference(SharedPreferencesConstants.KEY_API_TOKEN, apiToken);
    }

    @Override
    public void clearSession() {
        removeKeyPreference(SharedPreferencesConstants.KEY_USER_INFO);
        removeKeyPreference(SharedPreferencesConstants.KEY_API_TOKEN);
    }

    @Override
    public String getApiToken() {
        return (String) getPreference(SharedPreferencesConstants.KEY_API_TOKEN, "");
    }

    @Override
    public UserResponse getUserInfo() {
        // When nothing is stored, the default "" goes to Gson, which returns null for empty input,
        // so callers get null rather than an exception before a session is saved.
        String data = (String) getPreference(SharedPreferencesConstants.KEY_USER_INFO, "");

        return new Gson().fromJson(data, new TypeToken<UserResponse>() {
        }.getType());
    }

    @Override
    public void saveLastUpdateDBDaily() {
        // Stores epoch milliseconds from Joda's DateTime.now, so a value of 0 from
        // lastUpdateDBDaily means no update was recorded.
        savePreference(KEY_LAST_UPDATE_DB_DAILY, DateTime.now().getMillis());
    }

    @Override
    public long lastUpdateDBDaily() {
        return (long) getPreference(KEY_LAST_UPDATE_DB_DAILY, (long) 0);
    }

    @Override
    public void saveHourUpdateDaily(int hour) {
        savePreference(SharedPreferencesConstants.KEY_HOUR_UPDATE_DAILY, hour);
    }

    @Override
    public int getHourUpdateDaily() {
        // -1 marks that no hour was saved, and the minute getter uses the same marker.
        return (int) getPreference(SharedPreferencesConstants.KEY_HOUR_UPDATE_DAILY, -1);
    }

    @Override
    public void saveMinuteUpdateDaily(int minute) {
        savePreference(SharedPreferencesConstants.KEY_MINUTE_UPDATE_DAILY, minute);
    }

    @Override
    public int getMinuteUpdateDaily() {
        return (int) getPreference(SharedPreferencesConstants.KEY_MINUTE_UPDATE_DAILY, -1);
    }

    @Override
    public void setFirstRegister(boolean isFirstRegister) {
        savePreference(KEY_FIRST_REGISTER, isFirstRegister);
    }

    @Override
    public boolean isFirstRegister() {
        // Reads the boolean directly instead of through getPreference, and returns false when the
        // key is absent.
        return mPreferences.getBoolean(KEY_FIRST_REGISTER, false);
    }

    @Override
    public void savePageDownloadeded(int page) {
        savePreference(SharedPreferencesConstants.KEY_DATA_PAGE_DOWNLOAD, page);
    }

    @Override
    public int getPageDownloaded() {
        // Starts at page 1 when no page was saved, whereas the latest ID defaults to 0.
        return (int) getPreference(SharedPreferencesConstants.KEY_DATA_PAGE_DOWNLOAD, 1);
    }

    @Override
    public void saveIDLastestCurrent(int id) {
        savePreference(SharedPreferencesConstants.KEY_ID_LASTEST_CURRENT, id);
    }

    @Override
    public int getIDLastestCurrent() {
        return (int) getPreference(SharedPreferencesConstants.KEY_ID_LASTEST_CURRENT, 0);
    }

    @Override
    public void saveVersionData(String date) {
        savePreference(SharedPreferencesConstants.KEY_DATE_UPDATE_DATA, date);
    }

    @Override
    public String getVersionData() {
        return (String) getPreference(SharedPreferencesConstants.KEY_DATE_UPDATE_DATA, "");
    }

    @Override
    public void saveFinishedActionState(boolean action) {
        // Stored under KEY_PERMISSION_ASKED, which is the same flag that isActionFinished reads.
        savePreference(SharedPreferencesConstants.KEY_PERMISSION_ASKED, action);
    }

    @Override
    public boolean isActionFinished() {
        return (boolean) getPreference(SharedPreferencesConstants.KEY_PERMISSION_ASKED, false);
    }

    @Override
    public void saveFirstTimeLaunch(boolean isFirstTimeLaunch) {
        savePreference(SharedPreferencesConstants.IS_FIRST_TIME_LAUNCH, isFirstTimeLaunch);
    }

    @Override
    public boolean isFirstTimeLaunch() {
        // Defaults to true, so an install with nothing stored counts as a first launch until
        // saveFirstTimeLaunch(false) is called.
        return (boolean) getPreference(SharedPreferencesConstants.IS_FIRST_TIME_LAUNCH, true);
    }

    @Override
    public void startTrialTime() {
        // 0 means no trial start is recorded. Once a timestamp is stored this method never
        // overwrites it, so repeated calls keep the original start.
        long timerStart = mPreferences.getLong(KEY_FIRST_LOGIN, 0);
        if (timerStart == 0) {
            // If the first-register flag is not set, nothing is saved and isTrialTime stays false.
            if (isFirstRegister()) {
                savePreference(KEY_FIRST_LOGIN, DateTime.now().getMillis());
            }
        }
    }

    @Override
    public boolean isTrialTime() {
        long timerStart = mPreferences.getLong(KEY_FIRST_LOGIN, 0);
        if (timerStart == 0) return false;
        DateTime endTime = new DateTime(timerStart);
        // The trial lasts seven days from the stored start. For example, a start at 09:00 on day 1
        // gives true until 09:00 on day 8 and false after that.
        DateTime finalTime = endTime.plusDays(7);
        return finalTime.isAfterNow();
    }

    @Override
    public void saveBlockScam(boolean status) {
        savePreference(SharedPreferencesConstants.KEY_BLOCK_SETTING_SCAM, status);
    }

    @Override
    public boolean blockScamEnable() {
        // Scam blocking defaults to on, while the other three block settings default to off.
        return (boolean) getPreference(SharedPreferencesConstants.KEY_BLOCK_SETTING_SCAM, true);
    }

    @Override
    public void saveBlockOutContact(boolean status) {
        savePreference(SharedPreferencesConstants.KEY_BLOCK_SETTING_OUT_CONTACT, status);
    }

    @Override
    public boolean blockOutContactEnable() {
        return (boolean) getPreference(SharedPreferencesConstants.KEY_BLOCK_SETTING_OUT_CONTACT, false);
    }

    @Override
    public void saveBlockForeignNumber(boolean status) {
        savePreference(SharedPreferencesConstants.KEY_BLOCK_SETTING_FOREIGN_NUMBER, status);
    }

    @Override
    public boolean blockForeignNumberEnable() {
        return (boolean) getPreference(SharedPreferencesConstants.KEY_BLOCK_SETTING_FOREIGN_NUMBER, false);
    }

    @Override
    public void saveBlockAdvertising(boolean status) {
        savePreference(SharedPreferencesConstants.KEY_BLOCK_SETTING_ADVERTISING, status);
    }

    @Override
    public boolean blockAdvertisingEnable() {
        return (boolean) getPreference(SharedPreferencesConstants.KEY_BLOCK_SETTING_ADVERTISING, false);
    }

    @Override
    public void saveAutoSpamList(boolean status) {
        savePreference(KEY_AUTO_SPAM_LIST, status);
    }

    @Override
    public void removeAutoSpamList() {
        removeKeyPreference(KEY_AUTO_SPAM_LIST);
    }

    @Override
    public boolean getAutoSpamListSetting() {
        return (boolean) getPreference(KEY_AUTO_SPAM_LIST, false);
    }

    @Override
    public void saveExpandedOfflineSpam(boolean status) {
        savePreference(KEY_EXPANDED_OFFLINE_LIST, status);
    }

    @Override
    public void removeExpandedOfflineSpam() {
        removeKeyPreference(KEY_EXPANDED_OFFLINE_LIST);
    }

    @Override
    public boolean getExpandedOfflineSpamSetting() {
        return (boolean) getPreference(KEY_EXPANDED_OFFLINE_LIST, false);
    }

    @Override
    public void saveAdvancedSpamFeature(boolean status) {
        savePreference(KEY_ADVANCED_SPAM_FEATURE, status);
    }

    @Override
    public void removeAdvancedSpamFeature() {
        removeKeyPreference(KEY_ADVANCED_SPAM_FEATURE);
    }

    @Override
    public boolean getAdvancedSpamFeatureSetting() {
        return (boolean) getPreference(KEY_ADVANCED_SPAM_FEATURE, false);
    }

    @Override
    public void saveCountryCodeWithPlus(String code) {
        savePreference(KEY_COUNTRY_CODE_WITH_PLUS, code);
    }

    @Override
    public String getCountryCodeWithPlus() {
        // Falls back to Constants.COUNTRY_CODE_VN when no code was saved, and getCountryName falls
        // back to Constants.COUNTRY_NAME_VN in the same way.
        return (String) getPreference(KEY_COUNTRY_CODE_WITH_PLUS, Constants.COUNTRY_CODE_VN);
    }

    @Override
    public void saveCountryName(String country) {
        savePreference(KEY_CURRENT_COUNTRY, country);
    }

    @Override
    public String getCountryName() {
        return (String) getPreference(KEY_CURRENT_COUNTRY, Constants.COUNTRY_NAME_VN);
    }

    @Override
    public void saveDateUploadHistory(String date) {
        savePreference(KEY_DATE_UPLOAD_HISTORY, date);
    }

    @Override
    public String getDateUploadHistory() {
        return (String) getPreference(KEY_DATE_UPLOAD_HISTORY, Constants.dateDefault);
    }

    @Override
    public void saveDeviceID(String deviceID) {
        savePreference(KEY_DEVICE_ID, deviceID);
    }

    @Override
    public void removeDeviceID() {
        removeKeyPreference(KEY_DEVICE_ID);
    }

    @Override
    public String getDeviceID() {
        String id = (String) getPreference(KEY_DEVICE_ID, "");
        // The first read on an install, or the first read after removeDeviceID or clearPreference,
        // creates an ID with AndroidID.uniqueIDGenerator and persists it. Later reads then return
        // that same value.
        if (id.isEmpty()) {
            id = AndroidID.uniqueIDGenerator();
            Logger.log("generated new device ID: " + id);
            saveDeviceID(id);
        }
        // Logs the ID on every call, not only when it is generated.
        Logger.log("current device ID: " + id);
        return id;
    }

    @Override
    public void saveLastCallState(String callState) {
        savePreference(KEY_LAST_CALL_STATE, callState);
    }

    @Override
    public String getLastCallState() {
        return (String) getPreference(KEY_LAST_CALL_STATE, "");
    }

    @Override
    public void removeLastCallState() {
        removeKeyPreference(KEY_LAST_CALL_STATE);
    }

    @Override
    public void saveInitialCallState(String callState) {
        savePreference(KEY_INITIAL_CALL_STATE, callState);
    }

    @Override
    public String getInitialCallState() {
        return (String) getPreference(KEY_INITIAL_CALL_STATE, "");
    }

    @Override
    public void removeInitialCallState() {
        removeKeyPreference(KEY_INITIAL_CALL_STATE);
    }

    @Override
    public void saveLastPhoneNumber(String phoneNumber) {
        savePreference(KEY_LAST_PHONE_NUMBER, phoneNumber);
    }

    @Override
    public void removeLastPhoneNumber() {
        removeKeyPreference(KEY_LAST_PHONE_NUMBER);
    }

    @Override
    public String getLastPhoneNumber() {
        return (String) getPreference(KEY_LAST_PHONE_NUMBER, "");
    }

    @Override
    public void saveAllNotifications(String notifications) {
        savePreference(KEY_SAVED_NOTIFICATIONS, notifications);
    }

    @Override
    public String getAllNotifications() {
        // Unlike the other string getters, this reads directly with a null default, so callers get
        // null when nothing was saved.
        return mPreferences.getString(KEY_SAVED_NOTIFICATIONS, null);
    }

    @Override
    public void saveLastAnonContactUploadTime(long lastTime) {
        savePreference(KEY_LAST_ANON_CONTACT_UPLOAD, lastTime);
    }

    @Override
    public long getLastAnonContactUploadTime() {
        // 0 means no upload time is recorded, and removeLastAnonContactUploadTime restores that
        // state, as the call-log pair does for its key.
        return (long) getPreference(KEY_LAST_ANON_CONTACT_UPLOAD, (long) 0);
    }

    @Override
    public void removeLastAnonContactUploadTime() {
        removeKeyPreference(KEY_LAST_ANON_CONTACT_UPLOAD);
    }

    @Override
    public void saveLastAnonCallLogUploadTime(long lastTime) {
        savePreference(KEY_LAST_ANON_CALLLOG_UP_TIME, lastTime);
    }

    @Override
    public long getLastAnonCallLogUploadTime() {
        return (long) getPreference(KEY_LAST_ANON_CALLLOG_UP_TIME, (long) 0);
    }

    @Override
    public void removeLastAnonCallLogUploadTime() {
        removeKeyPreference(KEY_LAST_ANON_CALLLOG_UP_TIME);
    }

    @Override
    public boolean isAcceptTerms() {
        return (boolean) getPreference(KEY_ACCEPT_TERMS, false);
    }

    @Override
    public void saveAcceptTermsState(boolean isAccepted) {
        savePreference(KEY_ACCEPT_TERMS, isAccepted);
    }

    @Override
    public void dismissPremiumBanner() {
        // Records the dismissal time, which hides the banner until ten days later.
        savePreference(KEY_PREMIUM_BANNER_TIME, DateTime.now().getMillis());
    }

    @Override
    public boolean shouldShowPremiumBanner() {
        long timerStart = mPreferences.getLong(KEY_PREMIUM_BANNER_TIME, 0);
        // A missing timestamp means the banner was never dismissed, so it shows.
        if (timerStart == 0) return true;
        DateTime endTime = new DateTime(timerStart);
        DateTime finalTime = endTime.plusDays(10);
        // Becomes true once ten days have passed since dismissal. A dismissal at time T hides the
        // banner until T plus 10 days, then it shows until the next dismissal restarts the clock.
        return finalTime.isBefore(DateTime.now().getMillis());
    }
}
