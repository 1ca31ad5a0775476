/*
 * Caches, in one lazily created process-wide instance, the ICCID and country ISO code of the first
 * two active SIM subscriptions. Everything is read once, on the first getInstance call, and never
 * refreshed, so a later permission grant or SIM change is not seen by the getters. If
 * READ_PHONE_STATE is missing at that first call, the list stays null and isDualSIM stays false
 * for the rest of the process.
 */
package com.privatix.danzicallerapp.block.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class TelephonyInfo {

    private static TelephonyInfo telephonyInfo;

    private String mIccIdSIM1;
    private String mIccIdSIM2;

    private String countryCode1;
    private String countryCode2;

    private List<SubscriptionInfo> subscriptionInfoList;

    private TelephonyInfo() {
    }

    public String getCountryCode1() {
        return countryCode1;
    }

    public String getCountryCode2() {
        return countryCode2;
    }

    public String getmIccIdSIM1() {
        return mIccIdSIM1;
    }

    public String getmIccIdSIM2() {
        return mIccIdSIM2;
    }

    /**
     * Reads the static instance rather than this; they are the same object, since the constructor
     * is private and only getInstance creates one.
     */
    public boolean isDualSIM() {
        return telephonyInfo.subscriptionInfoList != null &&
                telephonyInfo.subscriptionInfoList.size() > 1;
    }

    public static TelephonyInfo getInstance(Context context) {

        if (telephonyInfo == null) {

            // Assigned before the lookup, so even when the permission check or the subscription
            // query throws, the partly filled instance is kept and returned on every later call.
            telephonyInfo = new TelephonyInfo();

            try {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                    SubscriptionManager subscriptionManager = SubscriptionManager.from(context);

                    telephonyInfo.subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

                    // The four fields are filled only when there are two or more subscriptions:
                    // with one SIM they stay null, and with three or more only the first two
                    // entries are recorded.
                    if (telephonyInfo.subscriptionInfoList != null && telephonyInfo.subscriptionInfoList.size() > 1) {

                        telephonyInfo.mIccIdSIM1 = telephonyInfo.subscriptionInfoList.get(0).getIccId();
                        telephonyInfo.countryCode1 = telephonyInfo.subscriptionInfoList.get(0).getCountryIso();

                        telephonyInfo.mIccIdSIM2 = telephonyInfo.subscriptionInfoList.get(1).getIccId();
                        telephonyInfo.countryCode2 = telephonyInfo.subscriptionInfoList.get(1).getCountryIso();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return telephonyInfo;
    }

}
