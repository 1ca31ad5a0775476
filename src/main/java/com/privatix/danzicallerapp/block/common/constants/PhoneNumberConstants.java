package com.privatix.danzicallerapp.block.common.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Vietnamese numbering facts. Keys are numbers as Utils.removePecialCharacters leaves them, or
 * the first three digits of a national mobile number.
 */
public class PhoneNumberConstants {
    private static final String VIETTEL = "Viettel";
    private static final String VINAPHONE = "Vinaphone";
    private static final String MOBIFONE = "Mobifone";
    private static final String VIETNAMOBILE = "Vietnamobile";
    private static final String GMOBILE = "Gmobile";
    private static final String ITELECOM = "Itelecom";

    /** Well-known short and hotline numbers and the name to show for them. */
    public static final Map<String, String> switchboard = new HashMap<>();
    /** Hotline numbers of the networks and their network. */
    public static final Map<String, String> switchboard_network = new HashMap<>();
    /** Mobile prefix ("0" and two digits) and its network. */
    public static final Map<String, String> mobile_prefix_to_network = new HashMap<>();

    static {
        switchboard.put("112", "Rescue 112");
        switchboard.put("113", "Police 113");
        switchboard.put("114", "Fire brigade 114");
        switchboard.put("115", "Ambulance 115");
        hotline("18008098", VIETTEL, "Viettel customer care");
        hotline("19008198", VIETTEL, "Viettel customer care");
        hotline("18001091", VINAPHONE, "Vinaphone customer care");
        hotline("9191", VINAPHONE, "Vinaphone customer care");
        hotline("18001090", MOBIFONE, "Mobifone customer care");
        hotline("9090", MOBIFONE, "Mobifone customer care");

        prefixes(VIETTEL, "032", "033", "034", "035", "036", "037", "038", "039", "086", "096", "097", "098");
        prefixes(VINAPHONE, "081", "082", "083", "084", "085", "088", "091", "094");
        prefixes(MOBIFONE, "070", "076", "077", "078", "079", "089", "090", "093");
        prefixes(VIETNAMOBILE, "052", "056", "058", "092");
        prefixes(GMOBILE, "059", "099");
        prefixes(ITELECOM, "087");
    }

    private static void hotline(String number, String network, String name) {
        switchboard.put(number, name);
        switchboard_network.put(number, network);
    }

    private static void prefixes(String network, String... prefixes) {
        for (String prefix : prefixes) {
            mobile_prefix_to_network.put(prefix, network);
        }
    }
}
