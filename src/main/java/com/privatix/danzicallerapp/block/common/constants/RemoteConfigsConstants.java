/*
 * A config key and a set of ad-size value strings to compare against it.
 */
package com.privatix.danzicallerapp.block.common.constants;

public class RemoteConfigsConstants {
    public static final String KEY_ADSIZE = "adSize";
    public static final String SIZE_BANNER = "BANNER";
    public static final String SIZE_LARGE_BANNER = "LARGE_BANNER";
    public static final String SIZE_MEDIUM_RECTANGLE = "MEDIUM_RECTANGLE";
    public static final String SIZE_FULL_BANNER = "FULL_BANNER";
    /**
     * This value carries a FULL_ prefix that the constant name lacks, as does the next one.
     */
    public static final String SIZE_LEADERBOARD = "FULL_LEADERBOARD";
    public static final String SIZE_SMART_BANNER = "FULL_SMART_BANNER";
}
