/*
 * Shows device contacts in a swipeable RecyclerView. Each row is titled by the contact's name, or
 * by its first phone number when the name is empty. Rows at positions 1, 11, 21 and so on hold an
 * ad banner that loads only while showAd is on, and every other row hides and destroys its banner.
 * A tap on a row's surface or its delete button hands that row's contact to the listener set by
 * the host. updateData and updateAdStatus replace the adapter's state and then rebind every row.
 */
package com.privatix.danzicallerapp.block.features.contact_device.list_contact_device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.databinding.ItemContactDeviceBinding;
import com.privatix.danzicallerapp.block.interfaces.ItemContactDeviceClickListener;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.ArrayList;
import java.util.List;

public class ContactDeviceAdapter extends RecyclerSwipeAdapter<ContactDeviceAdapter.ViewHolder> {

    /**
     * Starts false, so no banner loads until updateAdStatus turns ads on.
     */
    private boolean showAd = false;
    /**
     * Built once and reused for every banner load on every row.
     */
    private final AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemContactDeviceBinding binding;

        public ViewHolder(ItemContactDeviceBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * Reads the contact at the holder's adapter position instead of taking a position
         * argument. A contact that is null or has a null name skips the whole body, so the
         * recycled view keeps its old content. A name that is non-null but empty falls back to the
         * first number in the contact's phone list.
         */
        public void bind(boolean showAd) {
            int adapterPosition = getAdapterPosition();
            ContactDevice contactDevice = mContactList.get(adapterPosition);
            if (contactDevice != null && contactDevice.getName() != null) {
                binding.textTitle.setText(Utils.isEmpty(contactDevice.getName()) ?
                        contactDevice.getContactPhoneList().get(0).getNumber() :
                        contactDevice.getName());

                //handle advertisement
                if (adapterPosition < 1) {
                    // Position 0 never shows an ad. Position 1 and every tenth row after it load
                    // one: 21 % 10 == 1 goes to loadAdvertisement, while 20 falls to the else
                    // branch and hides.
                    hideAdvertisement();
                } else if (adapterPosition == 1 || ((adapterPosition % 10) == 1)) {
                    loadAdvertisement(showAd);
                } else {
                    hideAdvertisement();
                }

                //register swipe
                binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                // Of the swipe callbacks, only onHandRelease does anything: releasing the finger
                // while the row is already fully open closes it again.
                binding.swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                    @Override
                    public void onClose(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {

                    }

                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {
                        if (swipeLayout.getOpenStatus() ==  SwipeLayout.Status.Open) {
                            swipeLayout.close();
                        }
                    }
                });

                // Tapping the row surface passes this row's contact to the listener, and does
                // nothing if no listener is set.
                binding.swipeLayout.getSurfaceView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (listener != null) {
                            listener.onItemContactDeviceClick(contactDevice);
                        }
                    }
                });

                // Closes the swipe before handing the contact over, so the row is shut while the
                // host's confirmation dialog is open.
                binding.layoutDelete.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        binding.swipeLayout.close();
                        if (listener != null) {
                            listener.deleteContact(contactDevice);
                        }
                    }
                });

                // Registers this row and its position with the swipe adapter's item manager, which
                // tracks each row's open or closed state.
                mItemManger.bindView(binding.getRoot(), adapterPosition);
            }
        }

        /**
         * Used for every row that must not show an ad; the banner is both hidden and destroyed.
         */
        public void hideAdvertisement() {
            binding.adView.setVisibility(View.GONE);
            binding.adView.destroy();
        }
        /**
         * With ads off, the banner is only hidden here, not destroyed.
         */
        public void loadAdvertisement(boolean showAd) {
            if (showAd) {
                binding.adView.setVisibility(View.VISIBLE);
                binding.adView.loadAd(adRequest);
            } else {
                // ads has been removed for premium user
                binding.adView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter's own copy of the contacts; only updateData changes it, by clearing and
     * refilling it.
     */
    private final List<ContactDevice> mContactList = new ArrayList<>();

    private ItemContactDeviceClickListener listener;

    public ContactDeviceAdapter() {
        // Stable ids are on, but getItemId returns the position itself.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return mContactList == null ? 0 : mContactList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(showAd);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemContactDeviceBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_contact_device,
                viewGroup, false);
        return new ViewHolder(binding);
    }

    public void setListener(ItemContactDeviceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The id follows the position, not the contact. After updateData, position 3 still has id
        // 3 even if it now holds a different contact.
        return position;
    }


    /**
     * Stores the flag and rebinds all rows, so every ad slot loads or hides at once.
     */
    public void updateAdStatus(boolean showAd) {
        this.showAd = showAd;
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's list rather than keeping the caller's list. A null
     * argument makes addAll throw.
     */
    public void updateData(List<ContactDevice> contactDeviceList) {
        mContactList.clear();
        mContactList.addAll(contactDeviceList);
        notifyDataSetChanged();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same swipe layout id.
        return R.id.swipeLayout;
    }

}
