package com.privatix.danzicallerapp.block.data;

import android.content.Context;

import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;

import io.reactivex.Observable;

import java.util.List;

/**
 * The local copy of the spam list. Each Observable emits once on the main thread.
 */
public interface ContactSpamRepository {
    /**
     * Downloads the spam-list entries newer than the local copy into it and emits how many arrived.
     * Posts the sticky MessageEvent "UPDATING_DATA" when it starts, then "UPDATE_DATA_SUCCESS" or
     * "UPDATE_DATA_FAIL".
     */
    Observable<Integer> asyncGetPhoneDB(Context context);

    Observable<Long> getCount();

    /**
     * The entries of the number, given in any form.
     */
    Observable<List<ContactSpam>> getContactSpamByPhone(String phone);

    /**
     * Renames the entry with the id; emits the number of rows changed.
     */
    Observable<Integer> updateContactSpam(String name, int id);

    /**
     * Stores the name and Constants.ReportType code the user gave for the number, replacing its
     * entry; emits the row id.
     */
    Observable<Long> saveContactSpam(String name, String phone, int warnType);

    /**
     * Deletes the number's entries that have no name; emits how many were deleted.
     */
    Observable<Integer> deleteNoNameContactSpam(String phone);
}
