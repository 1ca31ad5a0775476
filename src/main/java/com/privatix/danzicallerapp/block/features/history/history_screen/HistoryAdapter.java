/*
 * Shows a flat list of rows, where each row is either a date title or a call. A row's view type
 * depends only on whether it carries a CallLog. Binding a call row first shows a provisional name
 * and a Block button. It then subscribes to a lookup of the number, and the result replaces the
 * name and switches the button to Unblock when the number has block-list entries. Each holder
 * keeps its pending lookup and cancels it on rebind and on recycle, so a late result cannot write
 * into a row reused for another call. Clicks are forwarded to the CallLogClickListener.
 */
package com.privatix.danzicallerapp.block.features.history.history_screen;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.common.constants.PhoneNumberConstants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.BindingUtils;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.databinding.ItemCalllogTitleBinding;
import com.privatix.danzicallerapp.block.databinding.ItemHistoryCallBinding;
import com.privatix.danzicallerapp.block.interfaces.CallLogClickListener;
import com.privatix.danzicallerapp.block.models.CallLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The call log under date titles. A call row looks its number up (device contact, block list, spam
 * list) when bound, to show the name and offer block or unblock.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CALL = 1;

    /**
     * The list is replaced as a whole by updateData and never edited in place.
     */
    private final List<CallLogItem> items = new ArrayList<>();
    private final PhoneNumberManager phoneNumberManager;
    /**
     * May be null; each click handler checks it before forwarding.
     */
    private CallLogClickListener listener;

    public HistoryAdapter(Context context) {
        phoneNumberManager = new PhoneNumberManagerImp(context);
    }

    /**
     * One row: a date title, or a call.
     */
    public static class CallLogItem {
        /**
         * A row sets exactly one of these two fields; the other stays null.
         */
        private final String title;
        private final CallLog callLog;

        public CallLogItem(String title) {
            this.title = title;
            this.callLog = null;
        }

        public CallLogItem(CallLog callLog) {
            this.title = null;
            this.callLog = callLog;
        }

        public String getTitle() {
            return title;
        }

        public CallLog getCallLog() {
            return callLog;
        }

        public int getViewType() {
            // An item built from a null CallLog also counts as a title and shows a null title.
            return callLog == null ? TYPE_TITLE : TYPE_CALL;
        }
    }

    public void setListener(CallLogClickListener listener) {
        this.listener = listener;
    }

    public void updateData(List<CallLogItem> callLogItems) {
        items.clear();
        // A null list leaves the adapter empty.
        if (callLogItems != null) items.addAll(callLogItems);
        // Rebinds every row, so each visible call row starts a fresh lookup.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(ItemCalllogTitleBinding.inflate(inflater, parent, false));
        }
        return new CallViewHolder(ItemHistoryCallBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallLogItem item = items.get(position);
        // The holder's class matches the view type chosen in onCreateViewHolder, so the casts
        // hold.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).binding.textTitle.setText(item.getTitle());
        } else {
            ((CallViewHolder) holder).bind(item.getCallLog());
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Cancels the row's lookup so it cannot update a holder that is about to show another
        // call.
        if (holder instanceof CallViewHolder) ((CallViewHolder) holder).dispose();
    }

    /**
     * The name shown for a number no contact, block or spam entry names: the switchboard's, else
     * the formatted number.
     */
    public static String displayName(String name, String phone) {
        if (!Utils.isEmpty(name)) return name;
        // The number stripped of separators is the key into the switchboard map; a null key skips
        // the map.
        String key = Utils.removePecialCharacters(phone);
        if (key != null && PhoneNumberConstants.switchboard.containsKey(key)) {
            return PhoneNumberConstants.switchboard.get(key);
        }
        // With no name and no switchboard match, the formatted number itself is shown.
        return Utils.numberPhoneFormat(phone);
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        final ItemCalllogTitleBinding binding;

        TitleViewHolder(ItemCalllogTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class CallViewHolder extends RecyclerView.ViewHolder {
        final ItemHistoryCallBinding binding;
        /**
         * The lookup started by the latest bind; it is disposed before the next bind replaces it.
         */
        private Disposable lookup;

        CallViewHolder(ItemHistoryCallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void dispose() {
            if (lookup != null) lookup.dispose();
        }

        void bind(CallLog callLog) {
            // Cancels the previous call's lookup, because this holder may have been showing
            // another number.
            dispose();
            Context context = itemView.getContext();
            String phone = callLog.getPhone();
            boolean hasNumber = !Utils.isEmpty(phone);
            // A call with no number shows the localized "unknown" label and an empty number line,
            // and no lookup runs for it.
            String name = hasNumber ? displayName(null, phone) : context.getString(R.string.unknown);
            binding.textName.setText(name);
            binding.textPhoneNumber.setText(hasNumber ? Utils.numberPhoneFormat(phone) : "");
            // getDate is read as epoch milliseconds, and the time follows the device's 12- or
            // 24-hour setting.
            binding.textTime.setText(DateFormat.getTimeFormat(context).format(new Date(callLog.getDate())));
            BindingUtils.setImageTypeCallLog(binding.imgStatusCall, callLog);
            // INVISIBLE rather than GONE keeps the buttons' space, so rows without a number keep
            // the same layout.
            binding.imgCall.setVisibility(hasNumber ? View.VISIBLE : View.INVISIBLE);
            binding.imgBlock.setVisibility(hasNumber ? View.VISIBLE : View.INVISIBLE);
            // Starts in the Block state so a recycled row never keeps the previous number's
            // Unblock button while the lookup runs.
            showBlocked(false, name, callLog);

            binding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Rows without a number do not open the detail screen.
                    if (listener != null && hasNumber) listener.onItemCallLogClick(callLog);
                }
            });
            binding.imgCall.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener != null) listener.callPhone(phone);
                }
            });
            if (!hasNumber) return;
            lookup = phoneNumberManager.getContactByPhone(phone).subscribe(contactZip -> {
                // When the lookup finds no device contact, displayName falls back to the
                // switchboard name or the formatted number.
                String found = displayName(contactZip.getContact() == null ? null : contactZip.getContact().getName(), phone);
                binding.textName.setText(found);
                // The number counts as blocked when the lookup's block-list part is non-empty.
                showBlocked(!Utils.isEmpty(contactZip.getContactBlockList()), found, callLog);
            }, throwable -> Logger.log(throwable.getMessage()));
        }

        /**
         * A blocked number's button unblocks it, any other number's button blocks it.
         */
        private void showBlocked(boolean blocked, String name, CallLog callLog) {
            Context context = itemView.getContext();
            // Blocked numbers get the unblock icon tinted dark red, and other numbers get the
            // plain block icon with any earlier tint removed.
            binding.imgBlock.setImageResource(blocked ? R.drawable.ic_unblock_white : R.drawable.ic_block_dark_gray);
            if (blocked) {
                binding.imgBlock.setColorFilter(ContextCompat.getColor(context, R.color.color_red_dark));
            } else {
                binding.imgBlock.clearColorFilter();
            }
            binding.imgBlock.setContentDescription(context.getString(blocked ? R.string.unblock : R.string.block));
            // The click handler captures blocked and name at this moment; each call replaces it,
            // so the latest lookup decides the action.
            binding.imgBlock.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener == null) return;
                    if (blocked) {
                        // The name is passed so the confirmation can say which number is being
                        // unblocked.
                        listener.unblockContact(callLog, name);
                    } else {
                        listener.blockContact(callLog);
                    }
                }
            });
        }
    }
}
