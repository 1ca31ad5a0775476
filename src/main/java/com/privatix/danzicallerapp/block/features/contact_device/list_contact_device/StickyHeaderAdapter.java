/*
 * Supplies the section headers of the contact list. A header's text is the group of the contact at
 * that position, or "#" for a contact with no group, and its id is the hash of that text, so
 * neighbouring rows with the same group share a header. update copies the given rows in, and the
 * caller must call it whenever the decorated list changes.
 */
package com.privatix.danzicallerapp.block.features.contact_device.list_contact_device;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.common.widget.stickylistview.StickyHeadersAdapter;
import com.privatix.danzicallerapp.block.databinding.ItemSectionBinding;
import com.privatix.danzicallerapp.block.models.ContactDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter headers of the contact list: each contact's group, one header per run of equal groups.
 * It must hold the same rows, in the same order, as the ContactDeviceAdapter it decorates.
 */
public class StickyHeaderAdapter implements StickyHeadersAdapter<StickyHeaderAdapter.ViewHolder> {
    private final List<ContactDevice> contactDeviceList = new ArrayList<>();

    public StickyHeaderAdapter(List<ContactDevice> contactDeviceList) {
        update(contactDeviceList);
    }

    public void update(List<ContactDevice> contactDeviceList) {
        this.contactDeviceList.clear();
        // addAll on a null list throws, so callers must pass a list, even an empty one.
        this.contactDeviceList.addAll(contactDeviceList);
    }

    private String getGroup(int position) {
        String group = contactDeviceList.get(position).getGroup();
        // A null group is shown and hashed as "#", so all such contacts fall under one header.
        return group == null ? "#" : group;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.sectionText.setText(getGroup(position));
    }

    @Override
    public long getHeaderId(int position) {
        // Equal groups give equal ids; for example, "A" maps to "A".hashCode(), which is 65, and
        // "#" maps to 35.
        return getGroup(position).hashCode();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSectionBinding binding;

        ViewHolder(ItemSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
