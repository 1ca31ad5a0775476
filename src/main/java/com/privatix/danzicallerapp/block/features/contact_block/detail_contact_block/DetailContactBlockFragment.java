/*
 * Shows one blocked number and lets the user call it, message it or unblock it. The view model
 * comes from the activity scope, so initializeViews loads the argument entry into it and clears
 * the unblock result before observing. The unblock button opens a confirmation dialog whose end
 * button asks the view model to delete the entry. A true result refreshes the shared block list
 * through mainViewModel and pops this screen. Without a ContactBlock argument nothing is bound.
 */
package com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.databinding.FragmentDetailContactBlockBinding;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

/**
 * One blocked number: its network, country, formatted number and spam type, with call, message
 * and unblock. The entry comes as a Parcelable ContactBlock under "KEY_CONTACT_BLOCK".
 */
public class DetailContactBlockFragment extends BaseFragment<FragmentDetailContactBlockBinding, DetailContactBlockViewModel> {

    /**
     * Starts with an empty arguments Bundle; the caller must put the entry into it before the
     * fragment is shown, or initializeViews returns early.
     */
    public static DetailContactBlockFragment newInstance() {
        DetailContactBlockFragment fragment = new DetailContactBlockFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_contact_block;
    }

    @Override
    public DetailContactBlockViewModel getViewModel() {
        // Scoped to the activity, not the fragment, so the same instance is returned on each
        // visit, along with any values an earlier visit left in its LiveData.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(DetailContactBlockViewModel.class);
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.block_number);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        ContactBlock contactBlock = getArguments() == null ? null : getArguments().getParcelable(IntentConstants.KEY_CONTACT_BLOCK);
        // With no entry there is nothing to show or act on, so no observer or click listener is
        // set.
        if (contactBlock == null) return;
        mViewModel.contactBlockLiveData.setValue(contactBlock);
        // Clears a result left by an earlier visit; a stale true would otherwise fire the observer
        // below at once and pop the screen as soon as it opens.
        mViewModel.ldUnblockContact.setValue(null);

        mViewModel.ldUnblockContact.observe(getViewLifecycleOwner(), unblocked -> {
            if (Boolean.TRUE.equals(unblocked)) {
                // Reset before popping so the true doesn't replay to the next observer of this
                // shared view model.
                mViewModel.ldUnblockContact.setValue(null);
                // Tells the shared main view model that the block list changed, so screens that
                // show it can reload.
                mainViewModel.updateContactBlock();
                pop();
            }
        });

        showAdUnlessPremium(binding.adView);

        binding.viewCall.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Calls and messages use the entry's stored phone passed through Utils.fix84.
                Utils.callPhone(mActivity, Utils.fix84(contactBlock.getPhone()));
            }
        });
        binding.viewMessage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Utils.message(mActivity, Utils.fix84(contactBlock.getPhone()));
            }
        });
        binding.viewUnblock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is titled with the entry's name; only its end button, labelled
                // unblock, is handled here.
                ContentDialog content = new ContentDialog(contactBlock.getName(), null, getString(R.string.confirm_unblock_contact), getString(R.string.cancel), getString(R.string.unblock));
                new SelectionDialog(mActivity, content, new DialogOnclickListener() {
                    @Override
                    public void onButtonEndClick() {
                        // The outcome arrives later through ldUnblockContact, whose observer above
                        // does the refresh and the pop.
                        mViewModel.unblockContact();
                    }
                }).show();
            }
        });
    }
}
