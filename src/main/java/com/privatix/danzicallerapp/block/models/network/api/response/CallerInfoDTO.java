package com.privatix.danzicallerapp.block.models.network.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * What the server knows about a number: a name and a Constants.ReportType code.
 */
public class CallerInfoDTO {
    private String name;
    @SerializedName("warn_type")
    private int warnType;

    public String getName() {
        return name;
    }

    public int getWarnType() {
        return warnType;
    }
}
