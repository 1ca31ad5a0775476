/*
 * Builds and posts the app's notifications about calls: after-call prompts (is this spam, who is
 * this, is this name correct, or a standard card with call, message and block buttons),
 * blocked-call notices with a reason, data-update notices and an overlay-permission request. Most
 * public show methods fill a NotificationCompat.Builder, attach PendingIntents that send taps and
 * buttons to an activity with an action string (and, for call prompts, the parcelled
 * CallLogDetail), then post through one NotificationManagerCompat. One shared instance from
 * getDefault holds the context weakly, a preferences store, and an in-memory list of tracked call
 * notifications. removeNotificationID and clearCallNotifications keep that list in step with a
 * JSON copy in preferences. The high-importance channel is created in the constructor, so on
 * Android O and later it exists before anything is posted.
 */
package com.privatix.danzicallerapp.block.common.manager.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.Settings;
import android.text.Html;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.text.HtmlCompat;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.constants.NotificationConstants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.LogEvents;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.CallLogRepositoryImp;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.features.notification.NotificationActivity;
import com.privatix.danzicallerapp.block.features.splash.SplashActivity;
import com.privatix.danzicallerapp.block.models.CallNotification;
import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.google.gson.Gson;
import com.privatix.danzicallerapp.block.models.local.share_preference.SharedPreferencesConstants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppNotificationManager {
    /**
     * Lazily created shared instance returned by getDefault. Once set it is never replaced, so it
     * keeps the context from the first call.
     */
    private static AppNotificationManager appNotificationManager;
    /**
     * Held weakly so the manager does not keep the caller's Context alive. Every method
     * dereferences it with get() at the moment it needs resources or services.
     */
    private final WeakReference<Context> context;
    /**
     * Single poster and canceller for all notifications shown here. Ids passed to notify decide
     * which notifications replace each other.
     */
    private final NotificationManagerCompat notificationManagerCompat;
    /**
     * Tracked call notifications whose ids are cancelled as a group and whose contents are
     * persisted as JSON. Every read or change of this list happens inside a synchronized method of
     * this instance.
     */
    private final List<CallNotification> callNotifications;
    /**
     * Supplies the blocking settings read by getReasonBlock and stores the serialized notification
     * list.
     */
    private final AppPreferences appPreferences;

    /**
     * Creating the channel here means every builder that names CHANNEL_ID_NOTIFICATION_ICALLER
     * finds it on Android O and later, whichever show method runs first.
     */
    public AppNotificationManager(Context context) {
        this.context = new WeakReference<>(context);
        callNotifications = new ArrayList<>();
        notificationManagerCompat = NotificationManagerCompat.from(context);
        appPreferences = new AppPreferencesImp(context);
        createNotificationChannel();
    }
    /**
     * Shared by the after-call prompts and the thanks notice. The flag is OR-ed onto the built
     * Notification so a tap dismisses it whatever the builder set. Posting with an id replaces any
     * notification already shown under that id.
     */
    private void buildNotificationEndCall(int idNotification, NotificationCompat.Builder builder) {
        Notification notification = builder.build();
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        notificationManagerCompat.notify(idNotification, notification);
    }

    /**
     * Channels exist only from API 26, so older versions skip this and rely on per-notification
     * priority and defaults. The channel id doubles as its user-visible name and description.
     * Recreating an existing channel with the same id is allowed, so building a second instance
     * does no harm.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.get().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel =
                    new NotificationChannel(NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER, NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER, NotificationManager.IMPORTANCE_HIGH);
            // The channel gets no sound and an empty vibration pattern. On O and later the
            // channel's settings take precedence over builder calls such as setDefaults or
            // setSound.
            notificationChannel.setSound(null, null);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setDescription(NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER);
            notificationChannel.setVibrationPattern(new long[]{});
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Each button and each content tap gets its own PendingIntent opening NotificationActivity.
     * The action string tells that activity what was pressed, and the bundle carries the call
     * details. Intents with different actions are already distinct PendingIntents. Callers also
     * vary requestCode (0, 1, 2) between buttons of one notification.
     */
    private PendingIntent getActionPendingIntent(String action, int requestCode, CallLogDetail callLogDetail) {
        Intent intentAction = new Intent(context.get(), NotificationActivity.class);
        intentAction.setAction(action);
        Bundle bundle = new Bundle();
        bundle.putParcelable(IntentConstants.KEY_INFO_CONTACT, callLogDetail);
        intentAction.putExtras(bundle);
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK makes
        // the activity start in a fresh task rather than on top of an existing one.
        intentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With FLAG_UPDATE_CURRENT, a later call using the same action and request code overwrites
        // the extras of the existing PendingIntent. Any shown notification with that action then
        // delivers the newest CallLogDetail. FLAG_IMMUTABLE keeps the receiving app from changing
        // the intent.
        return PendingIntent.getActivity(context.get(), requestCode, intentAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Content tap for the thanks notice. It opens NotificationActivity with the history action and
     * a selected-tab extra of 1, using request code 0.
     */
    private PendingIntent getContentPendingIntent() {
        Intent intentBase = new Intent(context.get(), NotificationActivity.class);
        intentBase.setAction(NotificationConstants.ACTION_GO_HISTORY);
        intentBase.putExtra(Constants.KEY_SELECTED_TAB_INDEX, 1);
        intentBase.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBase.putExtra(Constants.KEY_SELECTED_TAB_INDEX, 1);
        return PendingIntent.getActivity(context.get(), 0, intentBase, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Wraps the message in the text_html_bold string resource and parses the result as HTML so the
     * line keeps the markup the resource defines. An empty or null message returns null, which
     * leaves the collapsed text blank. API 24 added the mode flag; older versions use the
     * single-argument overload.
     */
    private CharSequence getContentText(String message) {
        if (Utils.isEmpty(message)) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(context.get().getString(R.string.text_html_bold, message), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(context.get().getString(R.string.text_html_bold, message));
        }
    }

    /**
     * Derives the title from the call record: the contact name, or the formatted phone number when
     * the name is empty. Incoming, outgoing and missed calls get a localized prefix and a colon.
     * Any other call type keeps the bare name or number. Example: an outgoing call to an unnamed
     * contact becomes the outgoing_call text + ": " + the formatted number. A null record yields
     * an empty title. A non-null record is expected to carry a non-null contact, because
     * getContact() is used without a check.
     */
    private String getContentTitle(CallLogDetail callLogDetail) {
        if (callLogDetail == null) return "";
        String contentTitle = callLogDetail.getContact().getName();
        if (Utils.isEmpty(contentTitle)) {
            contentTitle = Utils.numberPhoneFormat(callLogDetail.getContact().getPhoneNumber());
        }
        switch (callLogDetail.getTypeCallLog()) {
            case CallLog.Calls.INCOMING_TYPE:
                contentTitle = context.get().getString(R.string.incoming_call) + ": " + contentTitle;
                break;
            case CallLog.Calls.OUTGOING_TYPE:
                contentTitle = context.get().getString(R.string.outgoing_call) + ": " + contentTitle;
                break;
            case CallLog.Calls.MISSED_TYPE:
                contentTitle = context.get().getString(R.string.missed_call) + ": " + contentTitle;
                break;
        }
        return contentTitle;
    }

    /**
     * Returns the shared manager, creating it on the first call. Only the first caller's context
     * is stored (weakly), and contexts passed later are ignored. The check-then-assign is not
     * synchronized.
     */
    public static AppNotificationManager getDefault(Context context) {
        if (appNotificationManager == null) {
            appNotificationManager = new AppNotificationManager(context);
        }
        return appNotificationManager;
    }

    /**
     * The network line is added only when the network is non-empty and not equal to the "unknown"
     * text, e.g. the network (already "Mobile - <network>"), a newline, then the national text. A
     * non-empty status takes the place of that text in the HTML template.
     */
    private NotificationCompat.BigTextStyle getNotificationBigTextStyle(CallLogDetail callLogDetail, String message) {
        // A null record returns null, which getNotificationCompatBuilder then passes to setStyle,
        // so the notification gets no expanded style.
        if (callLogDetail == null) return null;
        String national = "";
        if (!Utils.isEmpty(callLogDetail.getContact().getMobileNetwork()) && !callLogDetail.getContact().getMobileNetwork().equalsIgnoreCase(context.get().getString(R.string.unknown))) {
            national = callLogDetail.getContact().getMobileNetwork() + "\n" + callLogDetail.getContact().getNational();
        } else {
            national = callLogDetail.getContact().getNational();
        }
        String status = null;
        // A status line is built only for numbers whose type is neither NONE nor NORMAL, and only
        // when the number is in the block list or the spam list. The block list is checked first
        // and wins when both apply. Example: a type with its own label, in the spam list only →
        // the spam text + ": " + that type's label.
        if (callLogDetail.getContact().getType() != Constants.PhoneNumberType.NONE &&
                callLogDetail.getContact().getType() != Constants.PhoneNumberType.NORMAL) {
            if (callLogDetail.getContact().isInContactBlock()) {
                status = context.get().getString(R.string.block_number) + ": " + context.get().getString(callLogDetail.getContact().getType().getResId());
            } else if (callLogDetail.getContact().isInContactSpam()) {
                status = context.get().getString(R.string.spam) + ": " + context.get().getString(callLogDetail.getContact().getType().getResId());
            }
        }
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // text_html_bold_2 takes two arguments: the first is the status when one was built,
            // otherwise the network/national text; the second is the prompt message.
            bigTextStyle.bigText(Html.fromHtml(context.get().getString(R.string.text_html_bold_2, (!Utils.isEmpty(status)) ? status : national, message),
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            bigTextStyle.bigText(Html.fromHtml(context.get().getString(R.string.text_html_bold_2, (!Utils.isEmpty(status)) ? status : national, message)));
        }
        return bigTextStyle;
    }

    /**
     * Common builder for the after-call prompts. The channel constructor is used from API 24
     * (above M), where channels only take effect from O. Before that the deprecated context-only
     * constructor is used. PRIORITY_HIGH and DEFAULT_ALL govern sound and heads-up on versions
     * without channels. A null style is accepted and leaves the notification without an expanded
     * view.
     */
    private NotificationCompat.Builder getNotificationCompatBuilder(String title, CharSequence message, NotificationCompat.Style bigTextStyle) {
        NotificationCompat.Builder notificationCompatBuilder;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER);
        } else {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get());
        }
        //set icon, title, message, sound, vibration, vb cho notification
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_logo_white)
                .setColor(context.get().getColor(R.color.color_purple_dark))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(bigTextStyle)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        return notificationCompatBuilder;
    }

    /**
     * Picks the user-facing reason for a blocked call by checking in a fixed order; the first
     * match wins. First the "block numbers not in contacts" setting, then the "block foreign
     * numbers" setting, then the first block-list entry's warn type, then the first spam-list
     * entry's warn type. Because the settings are checked first, either enabled setting gives its
     * reason even when the lists hold entries. If none applies, or both lists are null or empty,
     * the result is reason_other. Each branch also writes a log line and, in most cases, an
     * analytics event.
     */
    private String getReasonBlock(List<ContactBlock> contactBlocks, List<ContactSpam> contactSpams) {
        String reason = context.get().getString(R.string.reason_other);
        boolean blockOutContact = appPreferences.blockOutContactEnable();
        boolean blockForeignNumber = appPreferences.blockForeignNumberEnable();
        if (blockOutContact) {
            reason = context.get().getString(R.string.reason_not_in_contact);
            Logger.log(reason);
            LogEvents.getDefault(context.get()).log("block_call_not_in_contacts", null);
        } else if (blockForeignNumber) {
            reason = context.get().getString(R.string.reason_foreign);
            Logger.log(reason);
            LogEvents.getDefault(context.get()).log("block_call_foreign_number", null);
        } else if (contactBlocks != null && contactBlocks.size() > 0) {
            reason = reasonForType(contactBlocks.get(0).getWarn_type());
            Logger.log(reason);
            LogEvents.getDefault(context.get()).log("block_call_in_list_block", null);
        } else if (contactSpams != null && contactSpams.size() > 0) {
            // For a spam entry the reason always comes from its warn type. The per-type analytics
            // event is sent only when scam blocking is on and the entry is a scam, or advertising
            // blocking is on and it is advertising. Otherwise no event is sent.
            boolean blockScam = appPreferences.blockScamEnable();
            boolean blockAdvertising = appPreferences.blockAdvertisingEnable();
            ContactSpam spam = contactSpams.get(0);
            int warnType = spam.getWarn_type();
            reason = reasonForType(warnType);
            Logger.log(reason);
            if (blockScam && spam.isContactScam()) {
                logEventForType(warnType);
            } else if (blockAdvertising && spam.isContactAdvertising()) {
                logEventForType(warnType);
            }
        }
        return reason;
    }

    /**
     * Maps a report type to an analytics event name and sends it. A type that matches none of the
     * cases keeps the default name "block_call_not_spam".
     */
    private void logEventForType(int type) {
        String log = "block_call_not_spam";
        switch (type) {
            case Constants.ReportType.REPORT_FINANCIAL_SERVICE: {
                log = "block_call_financial_service";
                break;
            }
            case Constants.ReportType.REPORT_SHIPPER: {
                log = "block_call_shipper";
                break;
            }
            case Constants.ReportType.REPORT_DRIVER: {
                log = "block_call_driver";
                break;
            }
            case Constants.ReportType.REPORT_SCAM: {
                log = "block_call_scam";
                break;
            }
            case Constants.ReportType.REPORT_ADVERTISING: {
                log = "block_call_advertising";
                break;
            }
            case Constants.ReportType.REPORT_LOAN_COLLECTION: {
                log = "block_call_loan";
                break;
            }
            case Constants.ReportType.REPORT_REAL_ESTATE: {
                log = "block_call_real_estate";
                break;
            }
            case Constants.ReportType.REPORT_OTHER: {
                log = "block_call_other";
                break;
            }
        }
        LogEvents.getDefault(context.get()).log(log, null);
    }

    /**
     * Maps a report type to a localized reason. Unmatched types fall back to reason_not_spam.
     * REPORT_OTHER gives reason_other, the same text getReasonBlock uses when nothing matches.
     */
    private String reasonForType(int type) {
        String reason = context.get().getString(R.string.reason_not_spam);
        switch (type) {
            case Constants.ReportType.REPORT_FINANCIAL_SERVICE: {
                reason = context.get().getString(R.string.reason_finan);
                break;
            }
            case Constants.ReportType.REPORT_SHIPPER: {
                reason = context.get().getString(R.string.reason_shipper);
                break;
            }
            case Constants.ReportType.REPORT_DRIVER: {
                reason = context.get().getString(R.string.reason_driver);
                break;
            }
            case Constants.ReportType.REPORT_SCAM: {
                reason = context.get().getString(R.string.reason_scam);
                break;
            }
            case Constants.ReportType.REPORT_ADVERTISING: {
                reason = context.get().getString(R.string.reason_advertising);
                break;
            }
            case Constants.ReportType.REPORT_LOAN_COLLECTION: {
                reason = context.get().getString(R.string.reason_loan);
                break;
            }
            case Constants.ReportType.REPORT_REAL_ESTATE: {
                reason = context.get().getString(R.string.reason_real_estate);
                break;
            }
            case Constants.ReportType.REPORT_OTHER: {
                reason = context.get().getString(R.string.reason_other);
                break;
            }
        }
        return reason;
    }

    /**
     * Persists the tracked list as a JSON array through Gson into preferences, replacing any
     * earlier copy. An empty list instead goes through clearCallNotifications, which removes the
     * stored key. Both methods synchronize on this instance, and the lock is reentrant, so the
     * nested call does not deadlock.
     */
    private synchronized void saveCallNotifications() {
        if (callNotifications.size() == 0) {
            clearCallNotifications();
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(callNotifications);
        appPreferences.saveAllNotifications(json);
    }

    /**
     * True when the app may not draw over other apps, which is the only case where the overlay
     * request is shown.
     */
    private boolean shouldShowOverlaySettingsNotification() {
        return !Utils.canDrawOverlays(context.get());
    }

    /**
     * Cancels only the posted notification. Unlike removeNotificationID it leaves the tracked list
     * and its saved JSON unchanged.
     */
    public synchronized void cancelNotificationID(int id) {
        notificationManagerCompat.cancel(id);
    }

    /**
     * Cancels every tracked notification id and the summary id, empties the list, then deletes the
     * saved JSON key. After this, memory and storage both hold no tracked notifications. Calling
     * it with an empty list still cancels the summary and removes the key.
     */
    public synchronized void clearCallNotifications() {
        if (callNotifications.size() > 0) {
            for (CallNotification callNotification : callNotifications) {
                notificationManagerCompat.cancel(callNotification.id);
            }
        }
        notificationManagerCompat.cancel(NotificationConstants.ID_SUMMARY);
        callNotifications.clear();
        appPreferences.removeKeyPreference(SharedPreferencesConstants.KEY_SAVED_NOTIFICATIONS);
    }

    /**
     * Builds a notification without posting it. The caller chooses the id and how to show it.
     * Unlike the other notices it sets no auto-cancel and no content intent, and it shows the time
     * it was built.
     */
    public Notification createNotificationUpdateData() {
        NotificationCompat.Builder notificationCompatBuilder;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER);
        } else {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get());
        }
        String message = context.get().getString(R.string.updating_data);
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_logo_white)
                .setColor(context.get().getColor(R.color.color_purple_dark))
                .setContentTitle(context.get().getString(R.string.app_name))
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(Notification.DEFAULT_ALL);
        return notificationCompatBuilder.build();
    }

    /**
     * Updates the tracked list when a notification is dismissed. Below API 24, dismissing the
     * summary id cancels and drops every tracked entry. From API 24, the summary id changes
     * nothing. A non-summary id removes the first entry with that id, and the loop breaks right
     * after removing, so it avoids iterating a list it has just changed. Finally, a non-empty list
     * is re-saved and an empty one is cleared. Example: tracked ids [5, 7], remove 5 → [7] saved
     * as JSON; remove 7 → empty → summary cancelled and key removed.
     */
    public synchronized void removeNotificationID(int id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && id == NotificationConstants.ID_SUMMARY) {
            if (callNotifications.size() > 0) {
                for (CallNotification callNotification : callNotifications) {
                    notificationManagerCompat.cancel(callNotification.id);
                }
            }
            callNotifications.clear();
        } else if (callNotifications.size() > 0 && id != NotificationConstants.ID_SUMMARY) {
            for (CallNotification callNotification : callNotifications) {
                if (callNotification.id == id) {
                    callNotifications.remove(callNotification);
                    break;
                }
            }
        }
        if (callNotifications.size() > 0)
            saveCallNotifications();
        else clearCallNotifications();
    }

    /**
     * Shows the "is this spam?" prompt with Not spam and Spam buttons. It uses the same id as the
     * other after-call prompts, so it replaces whichever of them is showing. The analytics event
     * is sent after posting.
     */
    public void showNotificationAskSpam(CallLogDetail callLogDetail) {
        if (callLogDetail == null) return;
        String contentTitle = getContentTitle(callLogDetail);
        String message = context.get().getString(R.string.do_you_think_this_is_spam);
        NotificationCompat.Builder notificationCompatBuilder = getNotificationCompatBuilder(
                contentTitle, getContentText(message), getNotificationBigTextStyle(callLogDetail, message));

        //Bat su kien mo ung dung khi click vao notification
        PendingIntent pendingIntent = getActionPendingIntent(
                NotificationConstants.ACTION_NOTIFICATION_ASKSPAM,
                0,
                callLogDetail);
        notificationCompatBuilder.setContentIntent(pendingIntent);

        // The content tap and this button both use request code 0 but different actions, so they
        // remain separate PendingIntents. The Spam button uses request code 1.
        PendingIntent pendingNotSpamIntent = getActionPendingIntent(
                NotificationConstants.ACTION_NOTSPAM,
                0,
                callLogDetail);

        PendingIntent pendingSpamIntent = getActionPendingIntent(
                NotificationConstants.ACTION_SPAM,
                1,
                callLogDetail);

        int resNotSpamIcon = R.drawable.ic_clear_purple;
        notificationCompatBuilder.addAction(resNotSpamIcon, context.get().getString(R.string.not_spam).toUpperCase(), pendingNotSpamIntent);

        int resSpamIcon = R.drawable.ic_check;
        notificationCompatBuilder.addAction(resSpamIcon, context.get().getString(R.string.spam).toUpperCase(), pendingSpamIntent);
        buildNotificationEndCall(NotificationConstants.ID_NOTIFICATION_ENDCALL, notificationCompatBuilder);
        LogEvents.getDefault(context.get()).log("notification_askspam_push", null);
    }

    /**
     * Shows the "who is this?" prompt with one button. The answered count comes from a call-log
     * query made synchronously on the calling thread and is formatted into the
     * you_answered_this_number string. Example: three answered calls → the resource filled with 3.
     */
    public void showNotificationAskWho(CallLogDetail callLogDetail) {
        if (callLogDetail == null) return;
        String contentTitle = getContentTitle(callLogDetail);
        int countAnswered = new CallLogRepositoryImp(context.get()).getCountAnswer(callLogDetail.getContact().getPhoneNumber());
        String message = context.get().getString(R.string.you_answered_this_number, countAnswered);
        NotificationCompat.Builder notificationCompatBuilder = getNotificationCompatBuilder(
                contentTitle, getContentText(message), getNotificationBigTextStyle(callLogDetail, message));

        //Bat su kien mo ung dung khi click vao notification
        PendingIntent pendingIntent = getActionPendingIntent(
                NotificationConstants.ACTION_NOTIFICATION_ASKWHO,
                0,
                callLogDetail);
        notificationCompatBuilder.setContentIntent(pendingIntent);

        PendingIntent pendingAskWhoIntent = getActionPendingIntent(
                NotificationConstants.ACTION_ASK_WHO,
                0,
                callLogDetail);

        int resAskWhoIcon = R.drawable.ic_check;
        notificationCompatBuilder.addAction(resAskWhoIcon, context.get().getString(R.string.tell_us_who_this_is).toUpperCase(), pendingAskWhoIntent);
        buildNotificationEndCall(NotificationConstants.ID_NOTIFICATION_ENDCALL, notificationCompatBuilder);
        LogEvents.getDefault(context.get()).log("notification_askwho_push", null);
    }

    /**
     * Reports a blocked call. The tap target is MainActivity on the history fragment, built before
     * the lookup so every notification from this call shares it. The number is looked up
     * asynchronously in the block and spam data. Only a non-null result posts anything, and a
     * lookup error is only logged.
     */
    public void showNotificationBlock(String number) {
        Intent intentAction = new Intent(context.get(), MainActivity.class);
        Bundle bundle = new Bundle();
        intentAction.setAction(Constants.ACTION_VIEW_CALLLOG);
        bundle.putSerializable(Constants.KEY_SELECTED_TAB_INDEX, Constants.FragmentConstants.FRAGMENT_HISTORY);
        intentAction.putExtras(bundle);
        intentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context.get(), 0, intentAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PhoneNumberManagerImp phoneNumberManager = new PhoneNumberManagerImp(context.get());
        phoneNumberManager.getContactSpamByPhone(number).subscribe(contactSpamZip -> {
                    if (contactSpamZip != null) {
                        List<ContactSpam> spamList = contactSpamZip.getContactSpamList();
                        List<ContactBlock> blocks = contactSpamZip.getContactBlockList();
                        String call_blocked = context.get().getString(R.string.call_blocked, number);
                        String reason = getReasonBlock(blocks, spamList);
                        String reason_blocked = context.get().getString(R.string.reason_blocked, reason);

                        NotificationCompat.Builder notificationBuilder;

                        // From API 24 the notification joins a group and a group summary is posted
                        // under the fixed ID_SUMMARY_BLOCK_CALL. Each blocked call replaces the
                        // summary's text with the latest reason while the individual entries stay.
                        // Before API 24 only the title is set, with no reason text and no group.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                            notificationBuilder = new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER)
                                    .setContentTitle(HtmlCompat.fromHtml(call_blocked, HtmlCompat.FROM_HTML_MODE_LEGACY))
                                    .setContentText(Html.fromHtml(reason_blocked, Html.FROM_HTML_MODE_LEGACY))
                                    .setGroup(NotificationConstants.NOTIFICATION_GROUP);

                            Notification summaryNotification =
                                    new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER)
                                            .setContentText(HtmlCompat.fromHtml(reason_blocked, HtmlCompat.FROM_HTML_MODE_LEGACY))
                                            .setSmallIcon(R.drawable.ic_logo_white)
                                            .setColor(context.get().getColor(R.color.color_purple_dark))
                                            .setGroup(NotificationConstants.NOTIFICATION_GROUP)
                                            .setGroupSummary(true)
                                            .setContentIntent(pendingIntent)
                                            .setAutoCancel(true)
                                            .build();
                            notificationManagerCompat.notify(NotificationConstants.ID_SUMMARY_BLOCK_CALL, summaryNotification);
                        } else {
                            notificationBuilder = new NotificationCompat.Builder(context.get())
                                    .setContentTitle(Html.fromHtml(call_blocked));
                        }
                        notificationBuilder.setSmallIcon(R.drawable.ic_logo_white)
                                .setColor(context.get().getColor(R.color.color_purple_dark))
                                .setWhen(System.currentTimeMillis())
                                .setContentIntent(pendingIntent)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setAutoCancel(true);
                        // Each blocked call gets a random id from 0 to 9999, so successive calls
                        // usually appear as separate entries instead of replacing one another.
                        notificationManagerCompat.notify(new Random().nextInt(10000), notificationBuilder.build());
                    }
                },
                throwable -> Logger.log(throwable.getMessage()));
    }

    /**
     * Thanks the user after they submit feedback. The tap opens the history view through
     * getContentPendingIntent. It is posted under its own id, so it does not replace an after-call
     * prompt. The style object built above is not passed to the builder, so the notification has
     * no expanded text style.
     */
    public void showNotificationNicelyDone() {
        String title = context.get().getString(R.string.nicely_done);
        String message = context.get().getString(R.string.thanks_you_for_helping);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(message);

        NotificationCompat.Builder notificationCompatBuilder;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER);
        } else {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get());
        }
        //set icon, title, message, sound, vibration, vb cho notification
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_logo_white)
                .setColor(context.get().getColor(R.color.color_purple_dark))
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(getContentPendingIntent())
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        buildNotificationEndCall(NotificationConstants.ID_NOTIFICATION_NICELY_DONE, notificationCompatBuilder);
        LogEvents.getDefault(context.get()).log("notification_nicely_done", null);
    }

    /**
     * Asks the user to open the app to refresh spam data. The tap starts NotificationActivity in a
     * cleared task with the open-app action. The fixed id means repeated calls replace the earlier
     * notice rather than stacking.
     */
    public void showNotificationOpenApp() {
        NotificationCompat.Builder notificationCompatBuilder;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER);
        } else {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get());
        }
        Intent intentBase = new Intent(context.get(), NotificationActivity.class);
        intentBase.setAction(NotificationConstants.ACTION_OPEN_APP);
        intentBase.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context.get(), 0, intentBase, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String title = context.get().getString(R.string.notification_update_spam_title);
        String message = context.get().getString(R.string.notification_update_spam_message);

        notificationCompatBuilder.setSmallIcon(R.drawable.ic_logo_white)
                .setColor(context.get().getColor(R.color.color_purple_dark))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification = notificationCompatBuilder.build();
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        notificationManagerCompat.notify(NotificationConstants.ID_NOTIFICATION_OPEN_APP, notification);
    }

    /**
     * Asks whether the shown name is correct, with Correct (request code 0) and Incorrect (request
     * code 1) buttons. It shares the after-call prompt id and so replaces any prompt already
     * shown.
     */
    public void showNotificationRecheck(CallLogDetail callLogDetail) {
        if (callLogDetail == null) return;
        String contentTitle = getContentTitle(callLogDetail);
        String message = context.get().getString(R.string.is_this_name_correct);
        NotificationCompat.Builder notificationCompatBuilder = getNotificationCompatBuilder(
                contentTitle, getContentText(message), getNotificationBigTextStyle(callLogDetail, message));

        //Bat su kien mo ung dung khi click vao notification
        PendingIntent pendingIntent = getActionPendingIntent(
                NotificationConstants.ACTION_NOTIFICATION_RECHECK,
                0,
                callLogDetail);
        notificationCompatBuilder.setContentIntent(pendingIntent);

        PendingIntent pendingCorrectIntent = getActionPendingIntent(
                NotificationConstants.ACTION_CORRECT,
                0,
                callLogDetail);
        int resCorrectIcon = R.drawable.ic_check;
        notificationCompatBuilder.addAction(resCorrectIcon, context.get().getString(R.string.correct).toUpperCase(), pendingCorrectIntent);


        PendingIntent pendingIncorrectIntent = getActionPendingIntent(
                NotificationConstants.ACTION_INCORRECT,
                1,
                callLogDetail);

        int resIncorrectIcon = R.drawable.ic_clear_purple;
        notificationCompatBuilder.addAction(resIncorrectIcon, context.get().getString(R.string.incorrect).toUpperCase(), pendingIncorrectIntent);
        buildNotificationEndCall(NotificationConstants.ID_NOTIFICATION_ENDCALL, notificationCompatBuilder);
        LogEvents.getDefault(context.get()).log("notification_recheck_push", null);
    }

    /**
     * Posts the given message under the app name with no content intent. The random id ranges from
     * 0 to 10000 inclusive, so successive notices usually stack rather than replace one another.
     */
    public void showNotificationScheduleUpdate(String message) {
        NotificationCompat.Builder notificationCompatBuilder;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER);
        } else {
            notificationCompatBuilder = new NotificationCompat.Builder(context.get());
        }

        notificationCompatBuilder.setSmallIcon(R.drawable.ic_logo_white)
                .setColor(context.get().getColor(R.color.color_purple_dark))
                .setContentTitle(context.get().getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification = notificationCompatBuilder.build();
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        notificationManagerCompat.notify(new Random().nextInt(10001), notification);
    }

    /**
     * Shows the default after-call card. It builds the same status and network/national text as
     * getNotificationBigTextStyle but as plain text: expanded text is status + newline + national,
     * or national alone when there is no status. The collapsed text is the status, which is null
     * for ordinary numbers, leaving only the title. Buttons are Call, Message and Block & report
     * with request codes 0, 1 and 2.
     */
    public void showNotificationStandard(CallLogDetail callLogDetail) {
        if (callLogDetail == null) return;
        String contentTitle = getContentTitle(callLogDetail);
        String status = null;
        String national = "";
        // The network line is used only when it is non-empty and differs, ignoring case, from the
        // localized "unknown" text. Otherwise only the national text is shown.
        if (!Utils.isEmpty(callLogDetail.getContact().getMobileNetwork()) && !callLogDetail.getContact().getMobileNetwork().equalsIgnoreCase(context.get().getString(R.string.unknown))) {
            national = callLogDetail.getContact().getMobileNetwork() + "\n" + callLogDetail.getContact().getNational();
        } else {
            national = callLogDetail.getContact().getNational();
        }
        if (callLogDetail.getContact().getType() != Constants.PhoneNumberType.NONE &&
                callLogDetail.getContact().getType() != Constants.PhoneNumberType.NORMAL) {
            if (callLogDetail.getContact().isInContactBlock()) {
                status = context.get().getString(R.string.block_number) + ": " + context.get().getString(callLogDetail.getContact().getType().getResId());
            } else if (callLogDetail.getContact().isInContactSpam()) {
                status = context.get().getString(R.string.spam) + ": " + context.get().getString(callLogDetail.getContact().getType().getResId());
            }
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        if (Utils.isEmpty(status)) {
            bigTextStyle.bigText(national);
        } else bigTextStyle.bigText(status + "\n" + national);

        NotificationCompat.Builder notificationCompatBuilder = getNotificationCompatBuilder(contentTitle, status, bigTextStyle);
        //Bat su kien mo ung dung khi click vao notification
        PendingIntent pendingIntent = getActionPendingIntent(
                NotificationConstants.ACTION_NOTIFICATION_STANDARD,
                0,
                callLogDetail);
        notificationCompatBuilder.setContentIntent(pendingIntent);

        PendingIntent pendingCallIntent = getActionPendingIntent(
                NotificationConstants.ACTION_CALL,
                0,
                callLogDetail);
        PendingIntent pendingMessageIntent = getActionPendingIntent(
                NotificationConstants.ACTION_MESSAGE,
                1,
                callLogDetail);
        PendingIntent pendingBlockIntent = getActionPendingIntent(
                NotificationConstants.ACTION_BLOCK_AND_REPORT,
                2,
                callLogDetail);

        int resCallIcon = R.drawable.ic_call_dark_gray_24dp;
        notificationCompatBuilder.addAction(resCallIcon, context.get().getString(R.string.call).toUpperCase(), pendingCallIntent);

        int resMessageIcon = R.drawable.ic_message_overlay;
        notificationCompatBuilder.addAction(resMessageIcon, context.get().getString(R.string.message).toUpperCase(), pendingMessageIntent);


        int resBlockIcon = R.drawable.ic_block_dark_gray;
        notificationCompatBuilder.addAction(resBlockIcon, context.get().getString(R.string.block_and_report).toUpperCase(), pendingBlockIntent);
        buildNotificationEndCall(NotificationConstants.ID_NOTIFICATION_ENDCALL, notificationCompatBuilder);
        LogEvents.getDefault(context.get()).log("notification_standard", null);
    }

    /**
     * Posts a server-driven update notice. The title argument becomes the body text, while the
     * visible title is always the app name. An empty or null title falls back to the app name.
     * type picks the tab to open: it is parsed as an integer, and the default 4 is kept when type
     * is empty or not numeric. Example: type "2" → index 2 → Utils.getFragment(2) in the extras;
     * type "x" → parse fails → index 4.
     */
    public void showNotificationUpdateData(String title, String type) {
        if (title == null || Utils.isEmpty(title)) {
            title = context.get().getString(R.string.app_name);
        }
        int index = 4;
        if (type != null && !Utils.isEmpty(type)) {
            try {
                index = Integer.parseInt(type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The tap restarts the app from SplashActivity in a cleared task, carrying the server-view
        // action and the chosen fragment.
        Intent intentAction = new Intent(context.get(), SplashActivity.class);
        Bundle bundle = new Bundle();
        intentAction.setAction(Constants.ACTION_VIEW_SERVER);
        intentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        bundle.putSerializable(Constants.KEY_SELECTED_TAB_INDEX, Utils.getFragment(index));
        intentAction.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getActivity(context.get(), 0, intentAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            builder = new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER);
        } else {
            builder = new NotificationCompat.Builder(context.get());
        }
        String message = title;
        builder.setSmallIcon(R.drawable.ic_logo_white)
                .setColor(context.get().getColor(R.color.color_purple_dark))
                .setContentTitle(context.get().getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(defaultSound)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification = builder.build();
        // A fixed id, so a newer update notice replaces the previous one instead of stacking.
        notificationManagerCompat.notify(3614, notification);
    }

    /**
     * Returns at once when overlay drawing is already allowed. Otherwise the tap opens the system
     * overlay-permission screen for this package. The channel builder is used on every version;
     * NotificationCompat ignores the channel id where channels do not exist. The notification uses
     * the same group key as the blocked-call notices, so it can be bundled with them.
     */
    public void showOverlaySettingsNotification() {
        if (!shouldShowOverlaySettingsNotification()) return;
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.get().getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.get(), NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER);
        PendingIntent pendingIntent = PendingIntent.getActivity(context.get(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentTitle(context.get().getText(R.string.draw_settings).toString());
        builder.setContentText(Html.fromHtml(context.get().getString(R.string.ask_draw)));
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(context.get().getString(R.string.ask_draw))));
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.ic_logo_white);
        builder.setColor(context.get().getColor(R.color.color_purple_dark));
        builder.setGroup(NotificationConstants.NOTIFICATION_GROUP);
        notificationManagerCompat.notify(NotificationConstants.ID_NOTIFICATION_OVERLAY_SETTINGS, builder.build());
    }
}
