/*
 * Shows one call from the call log and what is known about its number. initializeViews resets the
 * shared, activity-scoped view model, stores the CallLog, and fills the date, time, call kind and
 * a fallback name at once. It then observes the number's contact info and call list, which
 * loadData in onResume fills, so the screen refreshes after BlockActivity or the contacts editor
 * closes. The save and block buttons read the latest ContactZip to choose between edit and save,
 * and between unblock and block. Unblocking asks for confirmation, and a true result refreshes the
 * main block list and reloads this screen.
 */
package com.privatix.danzicallerapp.block.features.history.detail_calllog;

import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.text.format.DateFormat;
import android.view.View;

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
import com.privatix.danzicallerapp.block.databinding.FragmentDetailCalllogBinding;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.history.history_screen.HistoryAdapter;
import com.privatix.danzicallerapp.block.interfaces.CallLogClickListener;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.privatix.danzicallerapp.block.models.contact.Contact;

import java.util.Date;

/**
 * One call of the call log: who called (device contact, block or spam entry), when and how long,
 * the number's other calls, and call, message, save and block or unblock buttons. The caller puts
 * the CallLog under IntentConstants.KEY_CALL_LOG.
 */
public class DetailCallLogFragment extends BaseFragment<FragmentDetailCalllogBinding, DetailCallLogViewModel>
        implements CallLogClickListener {

    /**
     * The caller must put a CallLog under KEY_CALL_LOG before the fragment is shown, since
     * initializeViews uses it without a null check.
     */
    public static DetailCallLogFragment newInstance() {
        DetailCallLogFragment fragment = new DetailCallLogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_calllog;
    }

    @Override
    public DetailCallLogViewModel getViewModel() {
        // Scoped to the activity, so the same instance is shared by every visit.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(DetailCallLogViewModel.class);
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.detail_call_title);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        CallLog callLog = requireArguments().getParcelable(IntentConstants.KEY_CALL_LOG);
        // The view model is shared by every visit; what an earlier visit loaded must not show.
        mViewModel.contactLiveData.setValue(null);
        mViewModel.listCallLogLiveData.setValue(null);
        mViewModel.callLogLiveData.setValue(callLog);
        // The stored date is read by Date as epoch milliseconds and shown in the device's date and
        // time formats.
        Date date = new Date(callLog.getDate());
        binding.textDate.setText(DateFormat.getDateFormat(mActivity).format(date));
        binding.textTime.setText(DateFormat.getTimeFormat(mActivity).format(date));
        binding.textNameBelow.setText(callTypeText(callLog.getType()));
        // Until the contact info arrives, the name is derived from the number alone.
        binding.textName.setText(HistoryAdapter.displayName(null, callLog.getPhone()));

        HistoryAdapter adapter = new HistoryAdapter(mActivity);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Each loaded call list replaces the adapter's rows.
        mViewModel.listCallLogLiveData.observe(getViewLifecycleOwner(), adapter::updateData);
        mViewModel.contactLiveData.observe(getViewLifecycleOwner(), this::showContact);

        showAdUnlessPremium(binding.adView);
        // The button handlers capture this call's number once, here.
        onClick(callLog.getPhone());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after BlockActivity or the contacts editor closes, so their changes show.
        mViewModel.loadData();
    }

    /**
     * Maps android.provider.CallLog call types to labels; incoming calls and any type not listed
     * here get the incoming label.
     */
    private int callTypeText(int type) {
        switch (type) {
            case Calls.OUTGOING_TYPE:
                return R.string.outgoing_call;
            case Calls.MISSED_TYPE:
                return R.string.missed_call;
            case Calls.REJECTED_TYPE:
                return R.string.declined_call;
            case Calls.BLOCKED_TYPE:
                return R.string.blocked_call;
            default:
                return R.string.incoming_call;
        }
    }

    private void showContact(ContactZip contactZip) {
        if (contactZip == null) return;
        // callLogLiveData is set in initializeViews before this observer is added.
        String phone = mViewModel.callLogLiveData.getValue().getPhone();
        Contact contact = contactZip.getContact();
        binding.textName.setText(HistoryAdapter.displayName(contact == null ? null : contact.getName(), phone));
        // A block or spam entry of a kind other than "not spam" is shown with its kind, in red.
        int spamText = contact == null || contact.getType() == null ? 0 : contact.getType().getResId();
        // spamText is 0 both when there is no contact and when the type's resId is 0; either way
        // the type text is hidden and the not-spam background is used.
        binding.textTypeSpam.setVisibility(spamText == 0 ? View.GONE : View.VISIBLE);
        if (spamText != 0) binding.textTypeSpam.setText(spamText);
        binding.viewAction.setBackgroundResource(spamText == 0 ? R.drawable.bg_end_call_not_spam : R.drawable.bg_end_call_spam);

        // When the number has device contacts, the save button becomes edit, and the first of
        // those contacts is the one edited.
        boolean inContacts = !Utils.isEmpty(contactZip.getContactDeviceList());
        binding.imgSave.setImageResource(inContacts ? R.drawable.ic_edit : R.drawable.ic_save_overlay);
        binding.textSave.setText(inContacts ? R.string.edit : R.string.save);
        // Any block entry for the number turns the button into unblock.
        boolean blocked = !Utils.isEmpty(contactZip.getContactBlockList());
        binding.imgUnblock.setImageResource(blocked ? R.drawable.ic_unblock_white : R.drawable.ic_block_white);
        binding.textUnblock.setText(blocked ? R.string.unblock : R.string.block);
    }

    private void onClick(String phone) {
        binding.viewCall.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Utils.callPhone(mActivity, phone);
            }
        });
        binding.viewMessage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Utils.message(mActivity, phone);
            }
        });
        binding.viewSave.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the latest loaded info at click time rather than at setup, so the button
                // follows reloads.
                ContactZip contactZip = mViewModel.contactLiveData.getValue();
                ContactDevice contactDevice = contactZip == null || Utils.isEmpty(contactZip.getContactDeviceList())
                        ? null : contactZip.getContactDeviceList().get(0);
                Utils.saveContactDevice(mActivity, contactDevice, phone, null);
            }
        });
        binding.viewUnblock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ContactZip contactZip = mViewModel.contactLiveData.getValue();
                if (contactZip != null && !Utils.isEmpty(contactZip.getContactBlockList())) {
                    // The dialog title uses the name shown now, which may be the number itself.
                    confirmUnblock(phone, binding.textName.getText().toString());
                } else {
                    blockContact(mViewModel.callLogLiveData.getValue());
                }
            }
        });
    }

    private void confirmUnblock(String phone, String name) {
        ContentDialog contentDialog = new ContentDialog(name, null, getString(R.string.confirm_unblock_contact),
                getString(R.string.cancel), getString(R.string.unblock));
        new SelectionDialog(mActivity, contentDialog, new DialogOnclickListener() {
            @Override
            public void onButtonEndClick() {
                // On true, the main block list is told to refresh and this screen reloads, so the
                // button turns back to block; a false result changes nothing, and errors are only
                // logged.
                disposables.add(mViewModel.unblockContact(phone).subscribe(unblocked -> {
                    if (unblocked) {
                        mainViewModel.updateContactBlock();
                        mViewModel.loadData();
                    }
                }, throwable -> Logger.log(throwable.getMessage())));
            }
        }).show();
    }

    @Override
    public void callPhone(String phone) {
        // List rows pass their own number here; the call button above passes this call's number.
        Utils.callPhone(mActivity, phone);
    }

    @Override
    public void blockContact(CallLog callLog) {
        // Also reached from HistoryAdapter rows through CallLogClickListener; onResume reloads the
        // screen after BlockActivity closes.
        startActivity(BlockActivity.createIntent(mActivity, callLog.getPhone(), null, null, null,
                Constants.ReportOrigin.IN_CALL_HISTORY));
    }

    @Override
    public void unblockContact(CallLog callLog, String name) {
        // Row unblocks share the confirmation path of the unblock button, using the name the row
        // passes.
        confirmUnblock(callLog.getPhone(), name);
    }
}
