/*
 * Gathers integer notification IDs, action strings, a group and channel name, and a key for
 * passing a notification kind. It also defines a serializable enum of notification kinds, each
 * carrying a fixed numeric id.
 */
package com.privatix.danzicallerapp.block.common.constants;

import java.io.Serializable;

public class NotificationConstants {

    /**
     * Every int ID in this class is distinct (2, 3611, 3613, 10000 to 10002, 10010, 10011), so
     * none of them share a value.
     */
    public static final int ID_NOTIFICATION_OVERLAY_SETTINGS = 2;
    public static final int ID_NOTIFICATION_DOWNLOAD_DB = 10000;
    public static final int ID_NOTIFICATION_PHONE_STATE = 10001;
    public static final int ID_NOTIFICATION_OPEN_APP = 10002;
    /**
     * Each action string repeats its own constant name as its value, so all actions in this class
     * differ.
     */
    public static final String ACTION_OPEN_APP = "ACTION_OPEN_APP";
    public static final String ACTION_REPORT_NAME = "ACTION_REPORT_NAME";
    public static final String ACTION_REPORT = "ACTION_REPORT";
    public static final String ACTION_ASK_WHO = "ACTION_ASK_WHO";
    public static final String ACTION_GO_HISTORY = "ACTION_GO_HISTORY";
    public static final String ACTION_MESSAGE = "ACTION_MESSAGE";
    public static final String ACTION_CALL = "ACTION_CALL";
    public static final String ACTION_BLOCK_AND_REPORT = "ACTION_BLOCK_AND_REPORT";
    public static final String ACTION_NOTIFICATION_STANDARD = "ACTION_NOTIFICATION_STANDARD";
    public static final String ACTION_NOTIFICATION_RECHECK = "ACTION_NOTIFICATION_RECHECK";
    public static final String ACTION_NOTIFICATION_ASKSPAM = "ACTION_NOTIFICATION_ASKSPAM";
    public static final String ACTION_NOTIFICATION_ASKWHO = "ACTION_NOTIFICATION_ASKWHO";
    /**
     * Prefixed with the package name, like the channel ID further down.
     */
    public static final String NOTIFICATION_GROUP = "com.privatix.danzicallerapp.block.NOTIFICATION_GROUP";
    public static final int ID_SUMMARY = 3611;
    public static final int ID_SUMMARY_BLOCK_CALL = 3613;
    public static final String KEY_NOTIFICATION_TYPE = "KEY_NOTIFICATION_TYPE";

    public static final String ACTION_CORRECT = "ACTION_CORRECT";
    public static final String ACTION_INCORRECT = "ACTION_INCORRECT";

    public static final String ACTION_SPAM = "ACTION_SPAM";
    public static final String ACTION_NOTSPAM = "ACTION_NOTSPAM";
    public static final String CHANNEL_ID_NOTIFICATION_ICALLER = "com.privatix.danzicallerapp.block.ICALLER";
    public static final int ID_NOTIFICATION_ENDCALL = 10010;
    public static final int ID_NOTIFICATION_NICELY_DONE = 10011;


    /**
     * Every Java enum is already Serializable, and enum serialization writes the constant's name
     * rather than id. Renaming a constant changes what is stored, while changing an id does not.
     */
    public enum NotificationType implements Serializable {
        /**
         * The ids run 0 to 4 in declaration order, so getId() currently equals ordinal().
         * Reordering the constants would make the two differ.
         */
        NOTIFICATION_STANDARD(0),
        NOTIFICATION_RECHECK(1),
        NOTIFICATION_ASK_SPAM(2),
        NOTIFICATION_ASK_WHO(3),
        NOTIFICATION_INPUT_NAME(4);

        private final int id;

        NotificationType(int id) {
            this.id = id;
        }

        /**
         * Returns the number fixed in the constructor, which stays the same even if the constants
         * are reordered.
         */
        public int getId() {
            return id;
        }
    }

}
