/*
 * Binds a list of blocked entries to swipeable rows. Each row shows the name, or the formatted
 * number when the name is empty, then the formatted number and the spam type. Taps on the row
 * surface and on the unblock area revealed by a swipe go to an optional
 * ItemContactBlockClickListener, together with that row's entry. updateData replaces the whole
 * list and redraws every row.
 */
package com.privatix.danzicallerapp.block.features.contact_block.list_contact_block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.common.utils.BindingUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.databinding.ItemContactBlockBinding;
import com.privatix.danzicallerapp.block.interfaces.ItemContactBlockClickListener;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of blocked numbers. A tap opens the entry; a swipe reveals the unblock area.
 */
public class ContactBlockAdapter extends RecyclerSwipeAdapter<ContactBlockAdapter.ViewHolder> {

    /**
     * The adapter's own list; updateData copies into it, so later changes to the caller's list
     * show only after the next update.
     */
    private final List<ContactBlock> contactBlocks = new ArrayList<>();
    /**
     * May be null; both click handlers check for null before calling it.
     */
    private ItemContactBlockClickListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemContactBlockBinding binding;

        ViewHolder(ItemContactBlockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        }

        void bind(int position) {
            // The entry is captured on each bind, so the click handlers act on the entry the row
            // shows now, even though holders are reused.
            ContactBlock contactBlock = contactBlocks.get(position);
            String phone = Utils.numberPhoneFormat(contactBlock.getPhone());
            // An empty name falls back to the formatted number, so such rows show the number on
            // both lines.
            binding.textName.setText(Utils.isEmpty(contactBlock.getName()) ? phone : contactBlock.getName());
            binding.textPhoneNumber.setText(phone);
            BindingUtils.setTextSpam(binding.textTypeSpam, contactBlock.getWarn_type());

            binding.swipeLayout.getSurfaceView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (listener != null) listener.onItemContactBlockClick(contactBlock);
                }
            });
            binding.layoutUnblock.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Closes the swipe before notifying, so the row is not left open.
                    binding.swipeLayout.close();
                    if (listener != null) listener.unBlockContact(contactBlock);
                }
            });
            // Lets the swipe library's item manager track the open or closed state of this
            // position, so a reused holder shows the right swipe state.
            mItemManger.bindView(binding.getRoot(), position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContactBlockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return contactBlocks.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, which the item manager uses to find the SwipeLayout in each
        // row.
        return R.id.swipeLayout;
    }

    public void setListener(ItemContactBlockClickListener listener) {
        this.listener = listener;
    }

    public void updateData(List<ContactBlock> list) {
        contactBlocks.clear();
        // A null list just empties the adapter.
        if (list != null) contactBlocks.addAll(list);
        // Redraws every row; there is no per-item change detection.
        notifyDataSetChanged();
    }
}
