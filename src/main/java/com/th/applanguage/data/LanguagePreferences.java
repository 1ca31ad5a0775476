package com.th.applanguage.data;

import com.th.applanguage.model.CountryCode;

/**
 * Key-value storage for language settings, plus the currently selected country.
 */
public interface LanguagePreferences {
  /**
   * Save an object into the language preferences.
   *
   * @param key - name of the key want to save.
   * @param value - value of the key want to save.
   */
  void savePreference(String key, Object value);

  /**
   * Get pair key-value in the language preferences.
   *
   * @param key - name of the key want to get.
   * @param defaultValue - the value will be returned if key is not in the language preferences.
   * @return - value of the key. <br>
   */
  Object getPreference(String key, Object defaultValue);

  /** Clear all pair key-value in the language preferences file. */
  void clearPreference();

  /**
   * Remove the pair key-value from the language preferences.
   *
   * @param key - the key you want to remove.
   */
  void removeKeyPreference(String key);

  /**
   * The country is stored as JSON under the current-language key.
   */
  void saveCurrentCountry(CountryCode countryCode);

  CountryCode getCurrentCountry();
}
