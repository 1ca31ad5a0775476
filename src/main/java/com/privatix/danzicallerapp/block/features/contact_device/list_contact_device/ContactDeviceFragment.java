/*
 * Lists the device's contacts under sticky headers. From this screen the user can open a contact,
 * delete one after confirming, add one through the system contacts editor, and ask again for
 * contact permission. initializeViews must run initView first, because the observers and click
 * handlers use the adapter and header objects it creates. Loading goes through the view model:
 * every true value of isContactAccessible triggers getAllDeviceContacts, and the resulting list
 * refreshes both the header adapter and the row adapter. A billing stream that reports premium
 * status switches the row adapter's ads off or on.
 */
package com.privatix.danzicallerapp.block.features.contact_device.list_contact_device;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.common.widget.stickylistview.StickyHeadersBuilder;
import com.privatix.danzicallerapp.block.common.widget.stickylistview.StickyHeadersItemDecoration;
import com.privatix.danzicallerapp.block.databinding.FragmentContactDeviceBinding;
import com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceFragment;
import com.privatix.danzicallerapp.block.interfaces.ItemContactDeviceClickListener;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactDeviceFragment extends BaseFragment<FragmentContactDeviceBinding, ContactDeviceViewModel>
        implements ItemContactDeviceClickListener {

    private ContactDeviceAdapter adapter;
    private StickyHeaderAdapter stickyHeaderAdapter;
    private StickyHeadersItemDecoration stickyHeadersItemDecoration;

    /**
     * Ads are the inverse of premium: a premium value of true becomes showAd false. The stream is
     * observed on the main thread because updateAdStatus notifies the RecyclerView.
     */
    private void initObserve() {
        disposables.add(getAppService().getBillingManager().isPremium
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((isPremium) -> {
                    adapter.updateAdStatus(!isPremium);
                }));

        // The sticky decoration is removed before the data changes and added back afterwards, so
        // its headers are drawn from the new list. Both adapters receive the same list.
        mViewModel.listContactDevice.observe(getViewLifecycleOwner(), contactDeviceList -> {
            binding.rvContactDevice.removeItemDecoration(stickyHeadersItemDecoration);
            stickyHeaderAdapter.update(contactDeviceList);
            adapter.updateData(contactDeviceList);
            binding.rvContactDevice.addItemDecoration(stickyHeadersItemDecoration);
        });

        // Only true starts a load; false leaves the current list on screen.
        mViewModel.isContactAccessible.observe(getViewLifecycleOwner(), accessible -> {
            if (accessible) {
                mViewModel.getAllDeviceContacts();
            }
        });
    }

    /**
     * The header adapter starts empty and is filled later by the list observer. The builder ties
     * it to the row adapter and the RecyclerView.
     */
    private void initView() {
        adapter = new ContactDeviceAdapter();
        binding.rvContactDevice.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvContactDevice.setHasFixedSize(true);
        binding.rvContactDevice.setAdapter(adapter);
        adapter.setListener(this);

        stickyHeaderAdapter = new StickyHeaderAdapter(new ArrayList<>());
        stickyHeadersItemDecoration = new StickyHeadersBuilder()
                .setAdapter(adapter)
                .setRecyclerView(binding.rvContactDevice)
                .setStickyHeadersAdapter(stickyHeaderAdapter)
                .build();

        binding.rvContactDevice.addItemDecoration(stickyHeadersItemDecoration);

        // Runs before the observers are attached. LiveData keeps the value and delivers it once
        // the observer registers, so the first load still happens.
        mViewModel.checkContactAccessible();
    }

    /**
     * The arguments bundle is empty.
     */
    public static ContactDeviceFragment newInstance() {
        ContactDeviceFragment contactDeviceFragment = new ContactDeviceFragment();
        Bundle args = new Bundle();
        contactDeviceFragment.setArguments(args);
        return contactDeviceFragment;
    }

    private void onClick() {
        // Repeats the permission flow. When access is granted, isContactAccessible becomes true
        // and the list reloads.
        binding.imgRefresh.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                requestContactPermissions();
            }
        });

        // Opens the system screen for creating a contact. The new contact appears after onResume
        // rechecks access and reloads the list.
        binding.floatingActionButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                startActivity(intent);
            }
        });
    }

    /**
     * If the contact permissions are already granted, the prompt is skipped and access is set to
     * true at once. Otherwise TedPermission asks: a grant sets access to true, and a denial shows
     * a dialog that offers the app settings.
     */
    private void requestContactPermissions() {
        if (!Utils.arePermissionsGranted(mActivity, Constants.PERMISSION_GROUP_CONTACT)) {
            TedPermission.create()
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            mViewModel.isContactAccessible.setValue(true);
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {
                            ContentDialog contentDialog = new ContentDialog(
                                    getString(R.string.permission_title_request),
                                    null,
                                    getString(R.string.never_contact),
                                    getString(R.string.cancel),
                                    getString(R.string.settings));

                            DialogOnclickListener dialogOnclickListener = new DialogOnclickListener() {
                                @Override
                                public void onButtonEndClick() {
                                    // Only the end button gets an action, which opens the app's
                                    // settings screen.
                                    Utils.openAppSettings(mActivity);
                                }
                            };

                            SelectionDialog selectionDialog = new SelectionDialog(mActivity,
                                    contentDialog, dialogOnclickListener);
                            selectionDialog.show();
                        }
                    })
                    .setPermissions(Constants.PERMISSION_GROUP_CONTACT)
                    .check();
        } else {
            mViewModel.isContactAccessible.setValue(true);
        }
    }

    @Override
    public void deleteContact(ContactDevice contactDevice) {
        // The confirmation dialog is titled with the contact's name.
        ContentDialog contentDialog = new ContentDialog(
                contactDevice.getName(),
                null,
                getString(R.string.confirm_delete_contact),
                getString(R.string.cancel),
                getString(R.string.delete));

        DialogOnclickListener dialogOnclickListener = new DialogOnclickListener() {
            @Override
            public void onButtonEndClick() {
                // Deletes by the contact's first phone number, which the view model turns into a
                // contact id. The reload is requested right after the delete call.
                mViewModel.deleteContact(contactDevice.getContactPhoneList().get(0).getNumber());
                mViewModel.getAllDeviceContacts();
            }
        };

        SelectionDialog selectionDialog = new SelectionDialog(mActivity,
                contentDialog, dialogOnclickListener);
        selectionDialog.show();
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.SEARCH;
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.contact);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_device;
    }

    /**
     * The view model is scoped to the activity, so it and its LiveData outlive this fragment's
     * view.
     */
    @Override
    public ContactDeviceViewModel getViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProviderFactory(requireContext());
        return new ViewModelProvider(requireActivity(), factory).get(ContactDeviceViewModel.class);
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        initView();
        initObserve();
        onClick();
    }

    /**
     * Passes the contact as a Parcelable under KEY_CONTACT_DEVICE and pushes the detail fragment
     * with its tag.
     */
    @Override
    public void onItemContactDeviceClick(ContactDevice contactDevice) {
        DetailContactDeviceFragment fragment = DetailContactDeviceFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable(IntentConstants.KEY_CONTACT_DEVICE, contactDevice);
        fragment.setArguments(bundle);
        push(fragment, Constants.FragmentTag.FRAGMENT_DETAIL_CONTACT_DEVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks again on every resume. A permission granted in settings, or a contact added in
        // the editor, then shows up through the accessible observer's reload.
        mViewModel.checkContactAccessible();
    }
}
