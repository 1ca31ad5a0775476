/*
 * Keeps the local spam list in the Room database in step with the backend and serves lookups and
 * user edits on it. asyncGetPhoneDB drives a paged download that stores each page and its progress
 * markers as it goes. It reports start and end through sticky EventBus messages. The other methods
 * wrap single DAO calls with onMain, converting numbers to E.164 first, so they run on io and
 * report on the main thread.
 */
package com.privatix.danzicallerapp.block.data;

import android.content.Context;

import com.privatix.danzicallerapp.block.common.event.MessageEvent;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.models.local.database.ContactSpamRoomDatabase;
import com.privatix.danzicallerapp.block.models.local.database.dao.ContactSpamDAO;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.privatix.danzicallerapp.block.models.network.api.ICallerApi;
import com.privatix.danzicallerapp.block.models.network.api.ICallerService;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import java.util.List;

public class ContactSpamRepositoryImp implements ContactSpamRepository {
    private final Context context;
    private final ContactSpamDAO contactSpamDAO;
    private final ICallerApi callerApi;
    private final AppPreferences appPreferences;

    public ContactSpamRepositoryImp(Context context) {
        this.context = context;
        contactSpamDAO = ContactSpamRoomDatabase.getDatabase(context).getContactSpamDAO();
        callerApi = ICallerService.getRetrofit(context, ICallerApi.class);
        appPreferences = new AppPreferencesImp(context);
    }

    private static void post(String action) {
        // Sticky posts stay on the bus, so a screen that registers after the download started
        // still receives the latest state.
        EventBus.getDefault().postSticky(new MessageEvent(action));
    }

    /**
     * Fetches the pages from page on, storing each page's entries, the page number and the latest
     * id as it arrives, so a broken download resumes after the last stored page; after the last
     * page the data version is saved. Emits the number of entries stored.
     */
    private Observable<Integer> download(int afterId, int page, int stored) {
        // The next page is requested inside flatMap only after this page is stored, so pages are
        // fetched one at a time. afterId stays fixed for every page of one run, even as the stored
        // latest id rises.
        return callerApi.getPhoneDB(afterId, page).flatMap(response -> {
            List<ContactSpam> entries = response.getData();
            contactSpamDAO.insertAll(entries);
            appPreferences.savePageDownloadeded(page);
            // The stored latest id only moves up; a page whose latest id is not above it leaves it
            // unchanged.
            if (response.getLatestId() > appPreferences.getIDLastestCurrent()) {
                appPreferences.saveIDLastestCurrent(response.getLatestId());
            }
            int total = stored + entries.size();
            // Example: with a last page of 3, pages 1, 2 and 3 are fetched and their combined
            // count is emitted. A last page of 0 or 1 stops after page 1.
            if (page < response.getLastPage()) {
                return download(afterId, page + 1, total);
            }
            appPreferences.saveVersionData(response.getVersion());
            return Observable.just(total);
        });
    }

    @Override
    public Observable<Integer> asyncGetPhoneDB(Context context) {
        // defer reads the stored latest id at subscription time, so each run starts after whatever
        // an earlier run stored, always from page 1 with a count of 0.
        return Observable.defer(() -> download(appPreferences.getIDLastestCurrent(), 1, 0))
                .compose(Repositories::onMain)
                .doOnSubscribe(disposable -> post("UPDATING_DATA"))
                .doOnNext(total -> post("UPDATE_DATA_SUCCESS"))
                .doOnError(throwable -> post("UPDATE_DATA_FAIL"))
                // a download cut off by its subscriber did not finish either
                .doOnDispose(() -> post("UPDATE_DATA_FAIL"));
    }

    @Override
    public Observable<Long> getCount() {
        return Repositories.onMain(Observable.fromCallable(contactSpamDAO::getCount));
    }

    @Override
    public Observable<List<ContactSpam>> getContactSpamByPhone(String phone) {
        return Repositories.onMain(contactSpamDAO.getContactSpamByPhone(Utils.convertNationalNumber(phone, context)));
    }

    @Override
    public Observable<Integer> updateContactSpam(String name, int id) {
        return Repositories.onMain(Observable.fromCallable(() -> contactSpamDAO.updateName(name, id)));
    }

    @Override
    public Observable<Long> saveContactSpam(String name, String phone, int warnType) {
        ContactSpam contactSpam = new ContactSpam();
        contactSpam.setPhone(Utils.convertNationalNumber(phone, context));
        contactSpam.setName(name);
        contactSpam.setWarn_type(warnType);
        return Repositories.onMain(Observable.fromCallable(() -> contactSpamDAO.insert(contactSpam)));
    }

    @Override
    public Observable<Integer> deleteNoNameContactSpam(String phone) {
        // The number is converted before the callable is built, so the conversion runs on the
        // calling thread and only the delete runs on io.
        String e164 = Utils.convertNationalNumber(phone, context);
        return Repositories.onMain(Observable.fromCallable(() -> contactSpamDAO.deleteNoName(e164)));
    }
}
