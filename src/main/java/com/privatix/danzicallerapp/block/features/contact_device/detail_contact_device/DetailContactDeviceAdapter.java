/*
 * Shows one row for each phone number of a contact and reports call or message taps on those rows
 * to a listener that the owner sets. The owner passes a list through updateData. Each row binds
 * its ContactPhone into the item layout, and the row's buttons pass the displayed number text to
 * the listener.
 */
package com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.databinding.ItemDetailContactDeviceBinding;
import com.privatix.danzicallerapp.block.models.ContactDevice;

import java.util.ArrayList;
import java.util.List;

public class DetailContactDeviceAdapter extends RecyclerView.Adapter<DetailContactDeviceAdapter.ViewHolder> {
    /**
     * Starts empty so the list can be shown before any data arrives. updateData may later replace
     * it with null, which getItemCount treats as no rows.
     */
    private List<ContactDevice.ContactPhone> contactPhones = new ArrayList<>();
    /**
     * May stay null. The click handlers check it only at tap time, so a listener set after rows
     * are bound still gets their clicks.
     */
    private ItemPhoneClickListener listener;

    @Override
    public int getItemCount() {
        return contactPhones == null ? 0 : contactPhones.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDetailContactDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_detail_contact_device, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDetailContactDeviceBinding binding;

        public ViewHolder(ItemDetailContactDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            // Position 0 hides both buttons. For example, with three numbers only rows 1 and 2
            // show them.
            int position = getAdapterPosition();
            // The first number is handled by the call/message buttons of the fragment
            binding.viewCall.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.viewMessage.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            ContactDevice.ContactPhone model = contactPhones.get(position);
            binding.viewCall.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener != null) {
                        // Passes the number as shown in the row's text view, not the model field,
                        // so it is whatever the layout's binding displays.
                        listener.call(binding.textPhoneNumber.getText().toString());
                    }
                }
            });
            binding.viewMessage.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener != null) {
                        listener.message(binding.textPhoneNumber.getText().toString());
                    }
                }
            });
            binding.setViewModel(model);
            // Applies the model now so the text view holds this row's number before any tap reads
            // it.
            binding.executePendingBindings();
        }
    }

    public void setListener(ItemPhoneClickListener listener) {
        this.listener = listener;
    }

    public void updateData(List<ContactDevice.ContactPhone> contactPhones) {
        // Keeps the caller's list as is and redraws every row, since no per-item change is
        // computed.
        this.contactPhones = contactPhones;
        notifyDataSetChanged();
    }

    public interface ItemPhoneClickListener {
        void call(String number);

        void message(String number);
    }
}
