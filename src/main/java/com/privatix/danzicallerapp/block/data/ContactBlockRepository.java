package com.privatix.danzicallerapp.block.data;

import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.network.api.response.CountNewSpamResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The block list, plus the server's count of new spam entries. Each Observable emits once on the
 * main thread.
 */
public interface ContactBlockRepository {
    Observable<List<ContactBlock>> getAllContactBlock();

    /**
     * Emits the number of rows deleted.
     */
    Observable<Integer> deleteContactBlock(ContactBlock contactBlock);

    /**
     * Asks how many spam-list entries are newer than the local copy of version versionData.
     */
    Observable<CountNewSpamResponse> getCountNewSpam(String versionData);

    /**
     * Emits the row id of the new entry.
     */
    Observable<Long> insertContactBlock(ContactBlock contactBlock);

    /**
     * The entries of the number, given in any form.
     */
    Observable<List<ContactBlock>> getContactBlockByPhone(String phone);

    /**
     * Deletes every entry of the number; emits the number of rows deleted.
     */
    Single<Integer> deleteContactBlocksByPhone(String phone);
}
