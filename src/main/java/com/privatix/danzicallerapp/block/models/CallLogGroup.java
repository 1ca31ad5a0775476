/*
 * Plain holder pairing a title with a list of CallLog entries; the fields are public and also
 * reachable through getters and setters.
 */
package com.privatix.danzicallerapp.block.models;

import java.util.List;

public class CallLogGroup {
    public String title;
    public List<CallLog> callLogList;

    /**
     * Leaves both title and list null until the setters are called.
     */
    public CallLogGroup() {
    }

    /**
     * Keeps the given list reference, so later changes to that list show up here.
     */
    public CallLogGroup(String title, List<CallLog> callLogList) {
        this.title = title;
        this.callLogList = callLogList;
    }

    public List<CallLog> getCallLogList() {
        return callLogList;
    }

    public String getTitle() {
        return title;
    }

    public void setCallLogList(List<CallLog> callLogList) {
        this.callLogList = callLogList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
