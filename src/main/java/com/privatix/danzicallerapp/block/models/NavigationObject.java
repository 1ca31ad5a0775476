/*
 * Holds a navigation title and NavigationStyle, replacing a null title with an empty one and a
 * null style with ONLY_TITLE; the getters repeat these checks, so callers never receive null.
 */
package com.privatix.danzicallerapp.block.models;

public class NavigationObject{
    private String title;
    private NavigationStyle style;

    public NavigationObject(String title, NavigationStyle style) {
        this.title = title == null || title.isEmpty() ? "" : title;
        this.style = style == null ? NavigationStyle.ONLY_TITLE : style;
    }

    public NavigationStyle getStyle() {
        return style == null ? NavigationStyle.ONLY_TITLE : style;
    }

    public String getTitle() {
        return title == null || title.isEmpty() ? "" : title;
    }

    public enum NavigationStyle{
        BACKABLE,
        ONLY_TITLE,
        SEARCH,
        SEARCH_SETTINGS,
        NONE,
    }

}
