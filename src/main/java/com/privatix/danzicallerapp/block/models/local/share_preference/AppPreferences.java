/*
 * Declares the contract for the app's persisted key-value settings: a generic typed save, read and
 * remove layer over one SharedPreferences store, plus named accessors for the user session, the
 * daily database update schedule and paging, the trial and premium-banner timers, the blocking and
 * spam toggles, the country, the device ID, call-state tracking, notifications and upload
 * timestamps. Callers read values through getters that fall back to built-in defaults, so an
 * absent key needs no special handling.
 */
package com.privatix.danzicallerapp.block.models.local.share_preference;

import android.content.SharedPreferences;

import com.privatix.danzicallerapp.block.models.network.api.response.UserResponse;

public interface AppPreferences {

    SharedPreferences storage();

    /**
     * The runtime type of value picks the storage type, so getPreference must later be called with
     * a default of that same type to read the key back.
     */
    void savePreference(String keyName, Object value);

    /**
     * Returns the stored value typed like defaultValue, or defaultValue itself when the key is
     * absent.
     */
    Object getPreference(String keyName, Object defaultValue);

    void removeKeyPreference(String keyName);

    void clearPreference();

    void saveUserInfo(String session);

    void saveApiToken(String apiToken);

    /**
     * Drops only the user info and API token and leaves every other setting in place, whereas
     * clearPreference wipes everything.
     */
    void clearSession();

    String getApiToken();

    UserResponse getUserInfo();

    /**
     * Takes no argument because the implementation stamps the current time in milliseconds.
     */
    void saveLastUpdateDBDaily();

    long lastUpdateDBDaily();

    void saveHourUpdateDaily(int hour);

    int getHourUpdateDaily();

    void saveMinuteUpdateDaily(int minute);

    int getMinuteUpdateDaily();

    void setFirstRegister(boolean isFirstRegister);

    boolean isFirstRegister();

    void savePageDownloadeded(int page);

    int getPageDownloaded();

    void saveIDLastestCurrent(int id);

    int getIDLastestCurrent();

    void saveVersionData(String date);

    String getVersionData();

    void saveFinishedActionState(boolean action);

    boolean isActionFinished();

    void saveFirstTimeLaunch(boolean isFirstTimeLaunch);

    boolean isFirstTimeLaunch();

    /**
     * Has an effect only after setFirstRegister(true), and only the first effective call starts
     * the trial clock.
     */
    void startTrialTime();

    boolean isTrialTime();

    void saveBlockScam(boolean status);

    boolean blockScamEnable();

    void saveBlockOutContact(boolean status);

    boolean blockOutContactEnable();

    void saveBlockForeignNumber(boolean status);

    boolean blockForeignNumberEnable();

    void saveBlockAdvertising(boolean status);

    boolean blockAdvertisingEnable();

    void saveAutoSpamList(boolean status);

    void removeAutoSpamList();

    boolean getAutoSpamListSetting();

    void saveExpandedOfflineSpam(boolean status);

    void removeExpandedOfflineSpam();

    boolean getExpandedOfflineSpamSetting();

    void saveAdvancedSpamFeature(boolean status);

    void removeAdvancedSpamFeature();

    boolean getAdvancedSpamFeatureSetting();

    void saveCountryCodeWithPlus(String code);

    String getCountryCodeWithPlus();

    String getCountryName();

    void saveCountryName(String country);

    void saveDateUploadHistory(String date);

    String getDateUploadHistory();

    void saveDeviceID(String deviceID);

    void removeDeviceID();

    String getDeviceID();

    void saveLastCallState(String callState);

    String getLastCallState();

    void removeLastCallState();

    void saveInitialCallState(String callState);

    String getInitialCallState();

    void removeInitialCallState();

    void saveLastPhoneNumber(String phoneNumber);

    void removeLastPhoneNumber();

    String getLastPhoneNumber();

    void saveAllNotifications(String notifications);

    String getAllNotifications();

    void saveLastAnonContactUploadTime(long lastTime);

    long getLastAnonContactUploadTime();

    void removeLastAnonContactUploadTime();

    void saveLastAnonCallLogUploadTime(long lastTime);

    long getLastAnonCallLogUploadTime();

    void removeLastAnonCallLogUploadTime();

    boolean isAcceptTerms();

    void saveAcceptTermsState(boolean isAccepted);

    void dismissPremiumBanner();

    boolean shouldShowPremiumBanner();

}
