/*
 * Data-binding adapters that turn phone numbers, warn types, call-log entries, durations and a
 * refreshing flag into view state. Each adapter is static and stateless and writes its view on
 * every bind, so a recycled row never keeps a value from its previous item. The phone adapters
 * call into Utils or a fresh PhoneNumberManagerImp, and setTextSpam maps a warn type to a string
 * resource.
 */
package com.privatix.danzicallerapp.block.common.utils;

import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.models.CallLog;

/**
 * Binding adapters used by the generated bindings.
 */
public class BindingUtils {

    @BindingAdapter("textMobileNetwork")
    public static void setTextMobileNetwork(TextView textView, String phone) {
        // A null or empty phone clears the text without creating a manager; otherwise a new
        // PhoneNumberManagerImp is built on every bind and its result is shown as returned.
        textView.setText(Utils.isEmpty(phone) ? "" : new PhoneNumberManagerImp(textView.getContext()).getMobileNetworkByPhone(phone));
    }

    @BindingAdapter("textNational")
    public static void setTextNational(TextView textView, String phone) {
        textView.setText(Utils.isEmpty(phone) ? "" : new PhoneNumberManagerImp(textView.getContext()).getNationalByPhone(phone));
    }

    @BindingAdapter("textPhoneNumber")
    public static void setTextPhoneNumber(TextView textView, String phone) {
        // Empty phones give empty text; numberPhoneFormat itself falls back to the raw number when
        // formatting returns nothing.
        textView.setText(Utils.isEmpty(phone) ? "" : Utils.numberPhoneFormat(phone));
    }

    /** The label of a warn type: a spam category, shipper or driver; empty for any other type. */
    @BindingAdapter("textSpam")
    public static void setTextSpam(TextView textView, int warnType) {
        int resId = Utils.getPhoneNumberType(warnType).getResId();
        // Shipper and driver replace whatever resource the PhoneNumberType lookup gave, so their
        // labels win even if that lookup matched them.
        if (warnType == Constants.ReportType.REPORT_SHIPPER) {
            resId = R.string.reason_shipper;
        } else if (warnType == Constants.ReportType.REPORT_DRIVER) {
            resId = R.string.reason_driver;
        }
        // A resource id of 0 means no label, so the text is cleared instead of being passed to
        // getString.
        textView.setText(resId == 0 ? "" : textView.getContext().getString(resId));
    }

    @BindingAdapter("imageTypeCallLog")
    public static void setImageTypeCallLog(ImageView imageView, CallLog callLog) {
        // Without a call log the icon is cleared rather than left over from the previous row.
        if (callLog == null) {
            imageView.setImageDrawable(null);
            return;
        }
        switch (callLog.getType()) {
            case android.provider.CallLog.Calls.OUTGOING_TYPE:
                imageView.setImageResource(android.R.drawable.sym_call_outgoing);
                break;
            case android.provider.CallLog.Calls.MISSED_TYPE:
                imageView.setImageResource(android.R.drawable.sym_call_missed);
                break;
            case android.provider.CallLog.Calls.REJECTED_TYPE:
            case android.provider.CallLog.Calls.BLOCKED_TYPE:
                imageView.setImageResource(R.drawable.ic_block_dark_gray);
                break;
            // Incoming calls and every type not listed above share the incoming icon.
            default:
                imageView.setImageResource(android.R.drawable.sym_call_incoming);
                break;
        }
    }

    /** A call duration in seconds as "m:ss" or "h:mm:ss". */
    @BindingAdapter("dateTime")
    public static void setDateTime(TextView textView, long duration) {
        // The value is in seconds: 125 gives "2:05" and 3725 gives "1:02:05".
        textView.setText(DateUtils.formatElapsedTime(duration));
    }

    @BindingAdapter("swipe")
    public static void setSwipe(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
