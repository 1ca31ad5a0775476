/*
 * Gives the blocked-contacts screen its list of blocked contacts, its blocking switches and the
 * status of its spam data, all as LiveData. Switch values are read from and written to
 * AppPreferences. Contact rows are loaded and deleted through ContactBlockRepository. Each RxJava
 * subscription is added to the base class's composite disposable. updateViewUpdateData first sets
 * a status from the stored data version date and, when the network is on, asks the repository how
 * many new spam entries exist since that date. The "last update" text is rebuilt after that
 * request ends.
 */
package com.privatix.danzicallerapp.block.features.contact_block.list_contact_block;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.LogEvents;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.NetworkUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.CallLogRepository;
import com.privatix.danzicallerapp.block.data.CallLogRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepository;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContactBlockViewModel extends BaseViewModel {
    private final ContactBlockRepository repository;
    private final AppPreferences appPreferences;
    private final CallLogRepository callLogRepository;
    private final ContactSpamRepository contactSpamRepository;

    public MutableLiveData<List<ContactBlock>> ldContactBlock = new MutableLiveData<>();
    public MutableLiveData<ContactBlockFragment.UpdateDataStatus> ldUpdateDataStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldUnblockContact = new MutableLiveData<>();
    public MutableLiveData<String> ldUpdateLastest = new MutableLiveData<>();
    public MutableLiveData<String> ldVersionUpdateData = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldBlockScam = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldBlockAdvertising = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldBlockOutContact = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldBlockForeignNumber = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldAutoUpdate = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldAdvanceSpam = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldExtendedSpam = new MutableLiveData<>();

    public MutableLiveData<Boolean> ldAds = new MutableLiveData<>();

    public ContactBlockViewModel(Context context) {
        super(context);
        this.repository = new ContactBlockRepositoryImp(context);
        this.appPreferences = new AppPreferencesImp(context);
        this.callLogRepository = new CallLogRepositoryImp(context);
        this.contactSpamRepository = new ContactSpamRepositoryImp(context);
    }

    /**
     * Publishes the stored version date through the R.string.data format, then a "last update"
     * text. Nothing is published when no version date is stored. The date must parse as
     * yyyy-MM-dd; on a ParseException the trace is printed, ldVersionUpdateData has already been
     * set and ldUpdateLastest keeps its old value.
     */
    public void getTimeUpdateData() {
        try {
            String lastUpdate = appPreferences.getVersionData();
            if (Utils.isEmpty(lastUpdate))
                return;
            ldVersionUpdateData.setValue(context.get().getString(R.string.data, lastUpdate));

            String value;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = dateFormat.parse(lastUpdate);

            // A result of 0 selects the "today" wording. A negative result, e.g. -2, is clamped to
            // 0 and shown with the day_ago text, so no negative count ever reaches the screen.
            long diffInDays = Utils.getTimeUpdateDataLastest(date);
            if (diffInDays == 0) {
                value = context.get().getString(R.string.lastest_update) + " " + context.get().getString(R.string.today);
            } else {
                diffInDays = diffInDays < 0 ? 0 : diffInDays;
                value = context.get().getString(R.string.lastest_update) + " " + diffInDays + " " + context.get().getString(R.string.day_ago);
            }
            ldUpdateLastest.setValue(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * On error the failure is logged and an empty list is emitted, so observers still get a value.
     * LiveData.setValue must run on the main thread, so the repository stream has to deliver
     * there.
     */
    public void refreshContactBlockList() {
        Disposable disposable = repository.getAllContactBlock()
                .subscribe(contactBlocks -> ldContactBlock.setValue(contactBlocks),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            ldContactBlock.setValue(new ArrayList<>());
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Maps a numeric type code to one preference setter: 1 scam, 2 advertising, 3 outside
     * contacts, 4 foreign numbers, 5 auto spam list, 6 advanced spam, 7 expanded offline spam. Any
     * other code is ignored without error. The UI sees a change only after updateBlockSetting
     * re-reads the values.
     */
    public void saveBlockType(boolean isEnable, int type) {
        switch (type) {
            case 1:
                appPreferences.saveBlockScam(isEnable);
                break;
            case 2:
                appPreferences.saveBlockAdvertising(isEnable);
                break;
            case 3:
                appPreferences.saveBlockOutContact(isEnable);
                break;
            case 4:
                appPreferences.saveBlockForeignNumber(isEnable);
                break;
            case 5:
                appPreferences.saveAutoSpamList(isEnable);
                break;
            case 6:
                appPreferences.saveAdvancedSpamFeature(isEnable);
                break;
            case 7:
                appPreferences.saveExpandedOfflineSpam(isEnable);
                break;
        }
    }

    /**
     * Emits true only when the repository reports at least one row removed (integer > 0). A result
     * of 0 or an error emits false.
     */
    public void unblockContact(ContactBlock contactBlock) {
        Disposable disposable = repository.deleteContactBlock(contactBlock)
                .subscribe(integer -> ldUnblockContact.setValue(integer > 0),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            ldUnblockContact.setValue(false);
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Re-reads all seven switches from preferences, in the same order as the codes used by
     * saveBlockType. This lets observers reflect values saved earlier.
     */
    public void updateBlockSetting() {
        ldBlockScam.setValue(appPreferences.blockScamEnable());
        ldBlockAdvertising.setValue(appPreferences.blockAdvertisingEnable());
        ldBlockOutContact.setValue(appPreferences.blockOutContactEnable());
        ldBlockForeignNumber.setValue(appPreferences.blockForeignNumberEnable());
        ldAutoUpdate.setValue(appPreferences.getAutoSpamListSetting());
        ldAdvanceSpam.setValue(appPreferences.getAdvancedSpamFeatureSetting());
        ldExtendedSpam.setValue(appPreferences.getExpandedOfflineSpamSetting());
    }

    /**
     * Starts the phone database fetch, whose emissions and errors are only logged. It then logs an
     * "update_data" event with an empty Bundle. The call history upload with the stored API token
     * runs only after the terms are accepted.
     */
    public void updateData() {
        getCompositeDisposable().add(contactSpamRepository.asyncGetPhoneDB(context.get())
                .subscribe(o -> Logger.log(o),
                        throwable -> Logger.log(throwable.getMessage())));
        Bundle bundle = new Bundle();
        String apiToken = appPreferences.getApiToken();
        LogEvents.getDefault(context.get()).log("update_data", bundle);
        if (appPreferences.isAcceptTerms())
            callLogRepository.uploadHistoryCall(apiToken);
    }

    public void updateViewUpdateData() {
        String lastUpdateData = appPreferences.getVersionData();
        // The first status comes from local state only: FAIL when no version date is stored,
        // SUCCESS otherwise. It is set before any network call so the screen shows something at
        // once.
        ldUpdateDataStatus.setValue(Utils.isEmpty(lastUpdateData) ?
                ContactBlockFragment.UpdateDataStatus.FAIL : ContactBlockFragment.UpdateDataStatus.SUCCESS);

        getTimeUpdateData();
        // When offline, no request is made and the local status and text set above remain.
        if (NetworkUtils.isOn(context.get())) {
            Disposable disposable = repository.getCountNewSpam(lastUpdateData)
                    .doOnTerminate(this::getTimeUpdateData)
                    .subscribe(response -> {
                                // SUCCESS means the server reports zero new spam entries since
                                // lastUpdateData. A positive count, e.g. 5, or a null response
                                // gives FAIL, marking the local data as out of date.
                                if (response != null && response.getData() == 0) {
                                    ldUpdateDataStatus.setValue(ContactBlockFragment.UpdateDataStatus.SUCCESS);
                                } else
                                    ldUpdateDataStatus.setValue(ContactBlockFragment.UpdateDataStatus.FAIL);
                            },
                            throwable -> {
                                Logger.log(throwable.getMessage());
                                // A network failure falls back to the same local-state rule used
                                // before the request.
                                ldUpdateDataStatus.setValue(Utils.isEmpty(lastUpdateData) ?
                                        ContactBlockFragment.UpdateDataStatus.FAIL : ContactBlockFragment.UpdateDataStatus.SUCCESS);
                            });
            getCompositeDisposable().add(disposable);
        }
    }
}
