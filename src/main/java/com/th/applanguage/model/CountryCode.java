package com.th.applanguage.model;

/**
 * A language the app offers. language and country are display names in that language itself;
 * code is its BCP 47 tag (e.g. "vi-VN"), the locale to apply.
 */
public class CountryCode {
    public String language;
    public String country;
    public String code;
    private boolean selected;

    public CountryCode(String language, String country, String code) {
        this.language = language;
        this.country = country;
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
