/*
 * Shows one contact from the device: its numbers, buttons to call, message, edit and block or
 * unblock, and an ad banner for users without premium. The contact arrives in the arguments and is
 * placed in a view model shared at activity level. Each time the screen resumes, the contact is
 * reloaded by id and checked against the block list. Observers on the view model refresh the
 * number list and the block button, while the buttons act on the first number or on the contact
 * id.
 */
package com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.databinding.FragmentDetailContactDeviceBinding;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DetailContactDeviceFragment extends BaseFragment<FragmentDetailContactDeviceBinding, DetailContactDeviceViewModel> {

    /**
     * The bundle starts empty. The caller must put a ContactDevice under KEY_CONTACT_DEVICE into
     * getArguments(), otherwise initializeViews returns before wiring any view.
     */
    public static DetailContactDeviceFragment newInstance() {
        DetailContactDeviceFragment frag = new DetailContactDeviceFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;

    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_contact_device;
    }

    @Override
    public DetailContactDeviceViewModel getViewModel() {
        ViewModelProviderFactory factory = new ViewModelProviderFactory(requireContext());
        // Scoped to the activity, so every fragment of that activity that asks for this class gets
        // the same instance and its last values.
        return new ViewModelProvider(requireActivity(), factory).get(DetailContactDeviceViewModel.class);
    }

    @Override
    protected void initializeViews(View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() == null) return;

        ContactDevice item = getArguments().getParcelable(IntentConstants.KEY_CONTACT_DEVICE);
        if (item == null) return;
        // Set before onResume because checkContactBlock returns early when no contact is present.
        mViewModel.contactDeviceLiveData.setValue(item);
        // The view model outlives this screen; the previous contact's state must not show.
        mViewModel.isContactBlocking.setValue(false);
        // Observers attached after the values are set still receive them, because LiveData hands
        // an active observer its latest value.
        initView();
        initObserve();
        onClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel.contactDeviceLiveData.getValue() == null) return;
        // Reloading by id on each resume picks up changes made elsewhere, such as in the contact
        // editor opened by the edit button.
        mViewModel.loadData(mViewModel.contactDeviceLiveData.getValue().getId());
        mViewModel.checkContactBlock();
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.profile);
    }

    private void initObserve() {
        // The subscription is kept in disposables. Each premium emission hides the banner, and
        // each non-premium one shows it and requests a new ad.
        disposables.add(getAppService().getBillingManager().isPremium.observeOn(AndroidSchedulers.mainThread()).subscribe((isPremium) -> {
            if (isPremium) {
                binding.adView.setVisibility(View.GONE);
            } else {
                //Load ads
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                binding.adView.setVisibility(View.VISIBLE);
                binding.adView.loadAd(adRequest);
            }
        }));

        mViewModel.isContactBlocking.observe(getViewLifecycleOwner(), isContactBlocking -> {
            // True shows the unblock icon and text; false, including the reset value, shows block.
            if (isContactBlocking) {
                binding.imgBlock.setImageResource(R.drawable.ic_unblock_white);
                binding.textBlock.setText(R.string.unblock);
            } else {
                binding.imgBlock.setImageResource(R.drawable.ic_block_white);
                binding.textBlock.setText(R.string.block);
            }
        });
    }

    private void initView() {
        // A new adapter is made for each view. The observer below feeds it every contact that is
        // set or loaded into the view model.
        DetailContactDeviceAdapter adapter = new DetailContactDeviceAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new DetailContactDeviceAdapter.ItemPhoneClickListener() {
            @Override
            public void call(String number) {
                Utils.callPhone(mActivity, number);
            }

            @Override
            public void message(String number) {
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                // The number is URI-encoded so characters such as a plus sign or spaces survive in
                // the smsto address.
                sendIntent.setData(Uri.parse("smsto:" + Uri.encode(number)));
                startActivity(sendIntent);
            }
        });
        mViewModel.contactDeviceLiveData.observe(getViewLifecycleOwner(), contactDevice -> {
            adapter.updateData(contactDevice.getContactPhoneList());
        });

    }

    private void onClick() {
        binding.viewCall.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mViewModel.contactDeviceLiveData.getValue() == null) return;
                // Relies on the contact having at least one number. The first number goes through
                // Utils.fix84 before dialing, while the adapter's rows pass their text unchanged.
                String number = Utils.fix84(mViewModel.contactDeviceLiveData.getValue().getContactPhoneList().get(0).getNumber());
                Utils.callPhone(mActivity, number);
            }
        });
        binding.viewMessage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mViewModel.contactDeviceLiveData.getValue() == null) return;
                String number = Utils.fix84(mViewModel.contactDeviceLiveData.getValue().getContactPhoneList().get(0).getNumber());
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("smsto:" + Uri.encode(number)));
                startActivity(sendIntent);
            }
        });
        binding.viewEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mViewModel.contactDeviceLiveData.getValue() == null) return;
                Intent intent = new Intent(Intent.ACTION_EDIT);
                // Builds a content URI from the contact's id so the system editor opens that
                // contact.
                Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, mViewModel.contactDeviceLiveData.getValue().getId());
                intent.setData(uri);
                startActivity(intent);
            }
        });
        binding.viewBlock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mViewModel.contactDeviceLiveData.getValue() == null) return;
                ContactDevice contactDevice = mViewModel.contactDeviceLiveData.getValue();
                // Boolean.TRUE.equals treats a null state like false, so the block flow opens.
                if (Boolean.TRUE.equals(mViewModel.isContactBlocking.getValue())) {
                    confirmUnblock(contactDevice.getName());
                    return;
                }
                // Passes the first number as stored, without fix84, along with the name, two nulls
                // and the in-contact origin.
                startActivity(BlockActivity.createIntent(mActivity, contactDevice.getContactPhoneList().get(0).getNumber(), contactDevice.getName(), null, null, Constants.ReportOrigin.IN_CONTACT));
            }
        });
    }

    private void confirmUnblock(String name) {
        ContentDialog contentDialog = new ContentDialog(name, null, getString(R.string.confirm_unblock_contact),
                getString(R.string.cancel), getString(R.string.unblock));
        new SelectionDialog(mActivity, contentDialog, new DialogOnclickListener() {
            @Override
            public void onButtonEndClick() {
                // By the time this callback runs, the view model has already started a new block
                // check; mainViewModel is then told of the change. Errors are only logged.
                disposables.add(mViewModel.unblockContact().subscribe(mainViewModel::updateContactBlock,
                        throwable -> Logger.log(throwable.getMessage())));
            }
        }).show();
    }
}
