/*
 * Stores typed values in a private SharedPreferences file named "icaller-language-preferences".
 * savePreference chooses the editor call from the value's runtime type, and getPreference chooses
 * the getter from the type of the default, so a read must pass a default of the same type that was
 * saved. The current country is kept as a Gson JSON string under KEY_CURRENT_LANGUAGE.
 */
package com.th.applanguage.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.th.applanguage.model.CountryCode;
import com.th.applanguage.utils.DataUtils;

import java.util.Set;

public class LanguagePreferencesImp implements LanguagePreferences {
  private final SharedPreferences mPreferences;
  private final Context context;

  public LanguagePreferencesImp(Context context) {
    this.context = context;
    mPreferences = context.getSharedPreferences("icaller-language-preferences", Context.MODE_PRIVATE);
  }


  @Override
  public void savePreference(String key, Object value) {
    SharedPreferences.Editor editor = mPreferences.edit();
    if (value instanceof String) {
      editor.putString(key, String.valueOf(value));
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Set) {
      // Unchecked cast: a Set holding non-String elements is accepted here without any check at
      // this point.
      editor.putStringSet(key, (Set<String>) value);
    }
    // apply updates the in-memory values at once and writes to disk in the background.
    editor.apply();
  }

  @Override
  public Object getPreference(String key, Object defaultValue) {
    if (defaultValue instanceof String) {
      return mPreferences.getString(key, String.valueOf(defaultValue));
    } else if (defaultValue instanceof Integer) {
      return mPreferences.getInt(key, (Integer) defaultValue);
    } else if (defaultValue instanceof Long) {
      return mPreferences.getLong(key, (Long) defaultValue);
    } else if (defaultValue instanceof Float) {
      return mPreferences.getFloat(key, (Float) defaultValue);
    } else if (defaultValue instanceof Boolean) {
      return mPreferences.getBoolean(key, (Boolean) defaultValue);
    } else if (defaultValue instanceof Set) {
      return mPreferences.getStringSet(key, (Set<String>) defaultValue);
    }
    return null;
  }

  @Override
  public void clearPreference() {
    SharedPreferences.Editor editor = mPreferences.edit();
    editor.clear();
    editor.apply();
  }

  @Override
  public void removeKeyPreference(String key) {
    SharedPreferences.Editor editor = mPreferences.edit();
    editor.remove(key);
    editor.apply();
  }

  @Override
  public void saveCurrentCountry(CountryCode countryCode) {
    // Gson serialises a null countryCode to the string "null", which reads back as null and so
    // falls back to the default.
    savePreference(LanguagePreferencesConstants.KEY_CURRENT_LANGUAGE, new Gson().toJson(countryCode));
  }

  @Override
  public CountryCode getCurrentCountry() {
    String data = (String) getPreference(LanguagePreferencesConstants.KEY_CURRENT_LANGUAGE, "");
    CountryCode countryCode = new Gson().fromJson(data, new TypeToken<CountryCode>(){}.getType());
    // If parsing yields null, the country from DataUtils.getCountryCodeDefault is returned.
    return countryCode == null ? DataUtils.getCountryCodeDefault(context) : countryCode;
  }
}
