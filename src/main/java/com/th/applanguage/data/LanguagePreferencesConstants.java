/*
 * Holds the preference key under which saveCurrentCountry stores the country.
 */
package com.th.applanguage.data;

public class LanguagePreferencesConstants {
  public static final String KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE";
}
