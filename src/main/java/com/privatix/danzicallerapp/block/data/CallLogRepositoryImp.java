/*
 * Answers call-log queries and works out whether a ringing call is dropped. The block decision
 * takes the first ContactZip the phone-number manager emits and asks for its block type. If that
 * fails or nothing is emitted, it falls back to an allowed call with an empty zip, and the
 * callback then gets the pair. Call counts come straight from the call-log provider. The history
 * upload reads the pending calls and sends them, and it moves the upload mark only when the server
 * answers.
 */
package com.privatix.danzicallerapp.block.data;

import android.content.Context;
import android.util.Pair;

import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.interfaces.EndCallCallback;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.contact.InfoContact;
import com.privatix.danzicallerapp.block.models.local.content_provider.CallLogProvider;
import com.privatix.danzicallerapp.block.models.local.content_provider.CallLogProviderImp;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.privatix.danzicallerapp.block.models.network.api.ICallerApi;
import com.privatix.danzicallerapp.block.models.network.api.ICallerService;

import org.joda.time.DateTime;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CallLogRepositoryImp implements CallLogRepository {
    private final CallLogProvider callLogProvider;
    private final PhoneNumberManager phoneNumberManager;
    private final AppPreferences appPreferences;
    private final ICallerApi callerApi;

    public CallLogRepositoryImp(Context context) {
        callLogProvider = new CallLogProviderImp(context);
        phoneNumberManager = new PhoneNumberManagerImp(context);
        appPreferences = new AppPreferencesImp(context);
        callerApi = ICallerService.getRetrofit(context, ICallerApi.class);
    }

    /**
     * A zip with no matches, used when the lookup fails or gives nothing.
     */
    private ContactZip emptyContactZip(String phone) {
        // The contact is set through getInfoContact's callback; if that leaves it null, the
        // subscriber in endCall fills in a bare contact.
        ContactZip contactZip = new ContactZip(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        phoneNumberManager.getInfoContact(phone, null, contactZip::setContact);
        return contactZip;
    }

    @Override
    public void endCall(String phone, EndCallCallback callback) {
        // take(1) keeps only the first zip, so the callback cannot fire twice even if the manager
        // emits more. The map pairs it with the drop flag, which is true for every block type
        // except NONE.
        phoneNumberManager.getContactByPhone(phone)
                .take(1)
                .map(contactZip -> Pair.create(phoneNumberManager.getBlockType(phone, contactZip) != Constants.BlockType.NONE, contactZip))
                // A failed or empty lookup lets the call through, as
                // PhoneNumberManagerImp.getContactByPhone(String, ShouldBlockNumberCallBack) does.
                .switchIfEmpty(Observable.fromCallable(() -> Pair.create(false, emptyContactZip(phone))))
                .onErrorReturn(throwable -> {
                    // Errors from the lookup and from getBlockType inside the map end here. The
                    // subscriber's error handler therefore only sees failures raised after this
                    // point, such as from the callback.
                    Logger.log(throwable.getMessage());
                    return Pair.create(false, emptyContactZip(phone));
                })
                .subscribe(result -> {
                    // result.first is the drop flag and result.second the zip, as paired by the
                    // map or by either fallback.
                    ContactZip contactZip = result.second;
                    // an empty number gets no contact from the lookup
                    if (contactZip.getContact() == null) {
                        // The fallback contact keeps the raw number with an empty name and type
                        // NONE, so the callback is never handed a null contact.
                        contactZip.setContact(new InfoContact().phoneNumber(phone).name("")
                                .type(Constants.PhoneNumberType.NONE).build());
                    }
                    callback.endCall(result.first, contactZip);
                }, throwable -> Logger.log(throwable.getMessage()));
    }

    @Override
    public boolean isContainsCallLog(String phone) {
        return callLogProvider.isContainsCallLog(phone);
    }

    @Override
    public int getCountAnswer(String phone) {
        // The phone is passed to the provider as given, with no E.164 conversion in this class.
        return callLogProvider.getCountAnswer(phone);
    }

    /**
     * On success the upload mark moves to the time the calls were read, so the next upload sends
     * only later calls.
     */
    @Override
    public void uploadHistoryCall(String apiToken) {
        // The time is captured before the provider is read, and this value, not the time of the
        // response, becomes the new mark. Calls made while the request runs are therefore after
        // the mark.
        String readAt = Constants.dateTimeFormatter.print(DateTime.now());
        // An empty batch is filtered out, so no request is sent and the mark stays where it was.
        // onMain is applied after flatMap, so the provider read and the request both run on io,
        // while the preference write runs on the main thread.
        callLogProvider.getCallLogUpload()
                .filter(callLogs -> !callLogs.isEmpty())
                .flatMap(callLogs -> callerApi.uploadHistoryCall(apiToken, callLogs))
                .compose(Repositories::onMain)
                .subscribe(response -> {
                    appPreferences.saveDateUploadHistory(readAt);
                    Logger.log(response.getMessage());
                }, throwable -> Logger.log(throwable.getMessage()));
    }

    @Override
    public Observable<List<CallLog>> getCallLogsForNumber(String phone) {
        return Repositories.onMain(callLogProvider.getCallLogsForNumber(phone, null));
    }
}
