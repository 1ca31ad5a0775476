package com.privatix.danzicallerapp.block.common.event;

/**
 * Asks MainActivity to select the bottom navigation item with this menu id.
 */
public class ShowTabEvent {
    private final int tabId;

    public ShowTabEvent(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }
}
