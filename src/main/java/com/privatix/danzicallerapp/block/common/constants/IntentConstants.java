/*
 * String keys kept in one class so every user shares a single spelling, and each value simply
 * repeats its constant's name.
 */
package com.privatix.danzicallerapp.block.common.constants;

public class IntentConstants {
    public static final String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";
    public static final String KEY_CALL_LOG = "KEY_CALL_LOG";
    public static final String KEY_CONTACT_BLOCK = "KEY_CONTACT_BLOCK";
    public static final String KEY_CONTACT_DEVICE = "KEY_CONTACT_DEVICE";
    public static final String KEY_DETAIL_CALL_LOG = "KEY_DETAIL_CALL_LOG";
    public static final String KEY_INFO_CONTACT = "KEY_INFO_CONTACT";
    public static final String KEY_CHANGE_LANGUAGE = "KEY_CHANGE_LANGUAGE";
    /**
     * Since every value equals its constant name, no two keys here can share a value.
     */
    public static final String KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";
}
