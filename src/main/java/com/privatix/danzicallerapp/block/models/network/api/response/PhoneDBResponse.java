package com.privatix.danzicallerapp.block.models.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;

import java.util.List;

/**
 * One page of the spam-list download. version is the server's data date ("yyyy-MM-dd"), lastPage
 * the number of pages and latestId the id of the page's last entry.
 */
public class PhoneDBResponse {
    private String version;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("latest_id")
    private int latestId;
    private List<ContactSpam> data;

    public String getVersion() {
        return version;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getLatestId() {
        return latestId;
    }

    public List<ContactSpam> getData() {
        return data;
    }
}
