/*
 * Search screen over the device contacts. The search text sits in an activity-scoped view model,
 * and each change to it runs search, whose results fill the adapter. Tapping a row pushes the
 * contact's detail screen. Deleting a contact asks for confirmation first. It then hands the
 * delete to the contacts tab's view model, reloads that tab and re-runs the search here with the
 * same text.
 */
package com.privatix.danzicallerapp.block.features.search_contact.search_contact_device;

import android.os.Bundle;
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
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.databinding.FragmentSearchContactDeviceBinding;
import com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceFragment;
import com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceAdapter;
import com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceViewModel;
import com.privatix.danzicallerapp.block.interfaces.ItemContactDeviceClickListener;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.NavigationObject;

/**
 * Searches the device contacts by name or number as the user types. The screen has its own back
 * button and search field, so the toolbar is hidden. Rows open and delete as on the contacts tab.
 */
public class SearchContactDeviceFragment extends BaseFragment<FragmentSearchContactDeviceBinding, SearchContactDeviceViewModel>
        implements ItemContactDeviceClickListener {

    public static SearchContactDeviceFragment newInstance() {
        SearchContactDeviceFragment fragment = new SearchContactDeviceFragment();
        // The arguments are an empty bundle; nothing is read from them.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_contact_device;
    }

    @Override
    public SearchContactDeviceViewModel getViewModel() {
        // Activity scope means the search text and results outlive this fragment, which is why a
        // fresh create resets the text.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(SearchContactDeviceViewModel.class);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.NONE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new visit starts from an empty search, not the previous visit's text.
        if (savedInstanceState == null) mViewModel.textSearchLiveData.setValue("");
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        ContactDeviceAdapter adapter = new ContactDeviceAdapter();
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Every change of the search text starts a new search. The cancel button's empty text
        // lists every contact again.
        mViewModel.textSearchLiveData.observe(getViewLifecycleOwner(), mViewModel::search);
        mViewModel.listContactDevice.observe(getViewLifecycleOwner(), adapter::updateData);

        binding.imgBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Back goes through the activity's back handling.
                mActivity.onBackPressed();
            }
        });
        binding.imgCancelSearch.setOnClickListener(v -> mViewModel.textSearchLiveData.setValue(""));
        // Focus lands in the search field as soon as the view is built.
        binding.edtSearch.requestFocus();
    }

    @Override
    public void onItemContactDeviceClick(ContactDevice contactDevice) {
        DetailContactDeviceFragment fragment = DetailContactDeviceFragment.newInstance();
        // Relies on newInstance having given the detail fragment an arguments bundle, since the
        // contact is put into that bundle under KEY_CONTACT_DEVICE.
        fragment.getArguments().putParcelable(IntentConstants.KEY_CONTACT_DEVICE, contactDevice);
        push(fragment, Constants.FragmentTag.FRAGMENT_DETAIL_CONTACT_DEVICE);
    }

    @Override
    public void deleteContact(ContactDevice contactDevice) {
        // The dialog is titled with the contact's name. Only the end (delete) button acts.
        ContentDialog contentDialog = new ContentDialog(contactDevice.getName(), null,
                getString(R.string.confirm_delete_contact), getString(R.string.cancel), getString(R.string.delete));
        new SelectionDialog(mActivity, contentDialog, new DialogOnclickListener() {
            @Override
            public void onButtonEndClick() {
                // The contacts tab's view model deletes, and reloads that tab's list.
                ContactDeviceViewModel contactDeviceViewModel = new ViewModelProvider(requireActivity(),
                        new ViewModelProviderFactory(requireContext())).get(ContactDeviceViewModel.class);
                // The contact is deleted by its first number, so it must carry at least one. When
                // it has several numbers, only the first is passed.
                contactDeviceViewModel.deleteContact(contactDevice.getContactPhoneList().get(0).getNumber());
                // Reloads the contacts tab's own list from the device.
                contactDeviceViewModel.getAllDeviceContacts();
                // Runs the search again with the current text to refresh this screen's list.
                mViewModel.search(mViewModel.textSearchLiveData.getValue());
            }
        }).show();
    }
}
