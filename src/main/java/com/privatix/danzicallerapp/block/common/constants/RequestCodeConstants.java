/*
 * Request codes are numbered consecutively from 10001 to 10009, so no two codes share a value.
 */
package com.privatix.danzicallerapp.block.common.constants;

public class RequestCodeConstants {
    public static final int REQUEST_CODE_DEFAULT_DIALER = 10001;
    public static final int REQUEST_CODE_DRAW_SETTINGS = 10002;
    public static final int REQUEST_CODE_PERMISSION_CALL_LOG = 10003;
    public static final int REQUEST_CODE_APP_SETTINGS = 10004;
    public static final int REQUEST_CODE_CREDENTIAL_PICKER = 10005;
    public static final int REQUEST_CODE_USER_CONSENT = 10006;
    public static final int REQUEST_CODE_PERMISSION_CALL_PHONE = 10007;
    public static final int REQUEST_CODE_PERMISSION_CONTACT = 10008;
    /**
     * The next unused value in the run is 10010.
     */
    public static final int REQUEST_CODE_WELCOME = 10009;

}
