package com.privatix.danzicallerapp.block.models.local.content_provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog.Calls;

import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.event.LatestCallLogAvailableEvent;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.privatix.danzicallerapp.block.models.network.api.request.CallLogRequestServer;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Reads the system call log (android.provider.CallLog), newest call first. Without the call-log
 * permission the Observables fail and the direct reads return empty results. A number matches a
 * row stored as entered, without separators, in E.164 or in national form.
 */
public class CallLogProviderImp implements CallLogProvider {
    private static final String[] PROJECTION = {Calls.NUMBER, Calls.TYPE, Calls.DATE, Calls.DURATION};
    private static final String SORT_ORDER = Calls.DATE + " DESC";
    private static final DateTimeFormatter GROUP_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd");

    private final Context context;
    private final ContentResolver contentResolver;
    private final AppPreferences appPreferences;
    private ContentObserver callLogObserver;

    public CallLogProviderImp(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        this.appPreferences = new AppPreferencesImp(context);
    }

    private boolean isAllowed() {
        return Utils.arePermissionsGranted(context, Constants.PERMISSION_GROUP_CALL_LOG);
    }

    private List<CallLog> query(String selection, String[] args, Integer limit) {
        List<CallLog> callLogs = new ArrayList<>();
        if (!isAllowed()) return callLogs;
        try (Cursor cursor = contentResolver.query(Calls.CONTENT_URI, PROJECTION, selection, args, SORT_ORDER)) {
            while (cursor != null && cursor.moveToNext() && (limit == null || callLogs.size() < limit)) {
                long date = cursor.getLong(2);
                callLogs.add(new CallLog(cursor.getString(0), cursor.getInt(1), date, cursor.getLong(3),
                        GROUP_FORMAT.print(date)));
            }
        }
        return callLogs;
    }

    /**
     * The selection for the rows of phone, with its arguments appended to args.
     */
    private String numberSelection(String phone, List<String> args) {
        Set<String> forms = new LinkedHashSet<>();
        forms.add(phone);
        forms.add(Utils.removePecialCharacters(phone));
        forms.add(Utils.convertNationalNumber(phone, context));
        forms.add(Utils.convertToNationalNumber(phone, context));
        forms.remove(null);
        args.addAll(forms);
        return Calls.NUMBER + " IN (" + String.join(",", Collections.nCopies(forms.size(), "?")) + ")";
    }

    private List<CallLog> queryNumber(String phone, String extraSelection, String extraArg, Integer limit) {
        if (Utils.isEmpty(phone)) return new ArrayList<>();
        List<String> args = new ArrayList<>();
        String selection = numberSelection(phone, args);
        if (extraSelection != null) {
            selection += " AND " + extraSelection;
            args.add(extraArg);
        }
        return query(selection, args.toArray(new String[0]), limit);
    }

    private <T> Observable<T> permitted(Callable<T> callable) {
        return Observable.fromCallable(() -> {
            if (!isAllowed()) throw new SecurityException("Permission not granted");
            return callable.call();
        });
    }

    private long uploadedUntil() {
        return Constants.dateTimeFormatter.parseMillis(appPreferences.getDateUploadHistory());
    }

    private static List<CallLogRequestServer> toUpload(List<CallLog> callLogs) {
        List<CallLogRequestServer> rows = new ArrayList<>();
        for (CallLog callLog : callLogs) {
            rows.add(new CallLogRequestServer(callLog.getPhone(), callLog.getType(), callLog.getDate(), callLog.getDuration()));
        }
        return rows;
    }

    /**
     * The device's own number as the latest call that names one shows it (Calls.VIA_NUMBER);
     * completes without a value when none does.
     */
    @Override
    public Observable<String> extractOwnPhoneFromCallLog() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return Observable.empty();
        return permitted(() -> {
            String ownPhone = "";
            try (Cursor cursor = contentResolver.query(Calls.CONTENT_URI, new String[]{Calls.VIA_NUMBER},
                    Calls.VIA_NUMBER + " != ''", null, SORT_ORDER)) {
                if (cursor != null && cursor.moveToFirst()) ownPhone = cursor.getString(0);
            }
            return ownPhone;
        }).filter(ownPhone -> !Utils.isEmpty(ownPhone));
    }

    @Override
    public Observable<List<CallLog>> getAllCallLog() {
        return permitted(() -> query(null, null, null));
    }

    @Override
    public Observable<List<CallLog>> getCallLogFirst() {
        return permitted(() -> query(null, null, 1));
    }

    @Override
    public Observable<List<CallLog>> getCallLogFirstForNumber(String phone) {
        return permitted(() -> queryNumber(phone, null, null, 1));
    }

    /**
     * The calls made after the last history upload (AppPreferences.getDateUploadHistory).
     */
    @Override
    public Observable<List<CallLogRequestServer>> getCallLogUpload() {
        return permitted(() -> {
            return toUpload(query(Calls.DATE + " > ?", new String[]{String.valueOf(uploadedUntil())}, null));
        });
    }

    @Override
    public Observable<List<CallLogRequestServer>> getAllCallLogUpload() {
        return permitted(() -> toUpload(query(null, null, null)));
    }

    /**
     * The calls made up to the last history upload, the counterpart of getCallLogUpload.
     */
    @Override
    public List<CallLog> getAllCallLogsBefore() {
        return query(Calls.DATE + " <= ?", new String[]{String.valueOf(uploadedUntil())}, null);
    }

    /**
     * A null limit returns every call of the number.
     */
    @Override
    public Observable<List<CallLog>> getCallLogsForNumber(String phone, Integer limit) {
        return permitted(() -> queryNumber(phone, null, null, limit));
    }

    @Override
    public boolean isContainsCallLog(String phone) {
        return !queryNumber(phone, null, null, 1).isEmpty();
    }

    @Override
    public boolean isContainsCallLog(String phone, int typeCallLog) {
        return !queryNumber(phone, Calls.TYPE + " = ?", String.valueOf(typeCallLog), 1).isEmpty();
    }

    /**
     * Posts the sticky LatestCallLogAvailableEvent on the main thread each time the call log
     * changes, as it does when a finished call's entry is written, until unobserveCallLog.
     */
    @Override
    public void observeCallLog() {
        if (callLogObserver != null || !isAllowed()) return;
        callLogObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                EventBus.getDefault().postSticky(new LatestCallLogAvailableEvent());
            }
        };
        contentResolver.registerContentObserver(Calls.CONTENT_URI, true, callLogObserver);
    }

    @Override
    public void unobserveCallLog() {
        if (callLogObserver == null) return;
        contentResolver.unregisterContentObserver(callLogObserver);
        callLogObserver = null;
    }

    /**
     * The number of answered incoming calls from the number.
     */
    @Override
    public int getCountAnswer(String phone) {
        return queryNumber(phone, Calls.TYPE + " = ?", String.valueOf(Calls.INCOMING_TYPE), null).size();
    }
}
