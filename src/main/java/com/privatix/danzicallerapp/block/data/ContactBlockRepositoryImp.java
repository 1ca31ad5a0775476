/*
 * Reads and writes the block list in the Room database and asks the backend how many spam entries
 * are new. DAO calls are wrapped in fromCallable and onMain, so they run on io when subscribed and
 * report on the main thread. Lookups by number convert the number to E.164 first. Deleting by
 * number chains the lookup with one delete per entry and sums their counts.
 */
package com.privatix.danzicallerapp.block.data;

import android.content.Context;

import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.models.local.database.ContactSpamRoomDatabase;
import com.privatix.danzicallerapp.block.models.local.database.dao.ContactBlockDAO;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.privatix.danzicallerapp.block.models.network.api.ICallerApi;
import com.privatix.danzicallerapp.block.models.network.api.ICallerService;
import com.privatix.danzicallerapp.block.models.network.api.response.CountNewSpamResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class ContactBlockRepositoryImp implements ContactBlockRepository {
    private final Context context;
    private final ContactBlockDAO contactBlockDAO;
    private final ICallerApi callerApi;
    private final AppPreferences appPreferences;

    public ContactBlockRepositoryImp(Context context) {
        this.context = context;
        contactBlockDAO = ContactSpamRoomDatabase.getDatabase(context).getContactBlockDAO();
        callerApi = ICallerService.getRetrofit(context, ICallerApi.class);
        appPreferences = new AppPreferencesImp(context);
    }

    @Override
    public Observable<List<ContactBlock>> getAllContactBlock() {
        // fromCallable defers the query until subscription, so building the Observable on the main
        // thread does not touch the database.
        return Repositories.onMain(Observable.fromCallable(contactBlockDAO::getAll));
    }

    @Override
    public Observable<Integer> deleteContactBlock(ContactBlock contactBlock) {
        return Repositories.onMain(Observable.fromCallable(() -> contactBlockDAO.delete(contactBlock)));
    }

    /**
     * The server counts the entries above the latest id downloaded so far.
     */
    @Override
    public Observable<CountNewSpamResponse> getCountNewSpam(String versionData) {
        // The count is measured from the latest id stored in preferences, which the spam download
        // raises, not from versionData alone.
        return Repositories.onMain(callerApi.getCountNewSpam(versionData, appPreferences.getIDLastestCurrent()));
    }

    @Override
    public Observable<Long> insertContactBlock(ContactBlock contactBlock) {
        return Repositories.onMain(Observable.fromCallable(() -> contactBlockDAO.insert(contactBlock)));
    }

    @Override
    public Observable<List<ContactBlock>> getContactBlockByPhone(String phone) {
        return Repositories.onMain(contactBlockDAO.getContactBlockByPhone(Utils.convertNationalNumber(phone, context)));
    }

    @Override
    public Single<Integer> deleteContactBlocksByPhone(String phone) {
        // concatMap deletes the entries one after another, and reduce starts at 0, so a number
        // with no entries gives 0. Example: two entries whose deletes return 1 and 1 give 2.
        return getContactBlockByPhone(phone)
                .flatMapIterable(contactBlocks -> contactBlocks)
                .concatMap(this::deleteContactBlock)
                .reduce(0, Integer::sum);
    }
}
