/*
 * Shows the details of one call-log entry after a call ends and lets the user call, text, save or
 * edit the contact, block or unblock the number and rename it. The entry arrives as a parcelable
 * extra; onCreate stores it and wires the adapter, observers and clicks, and onResume asks the
 * ViewModel to look the number up again on every resume. The lookup result drives
 * setDetailCallLog, which checks device contact, block record, spam record and plain number in
 * that order and fills in the name, styling and phone list. The contactDevice and contactBlock
 * fields it leaves behind decide what the edit and unblock buttons do.
 */
package com.privatix.danzicallerapp.block.features.popup_call.detail_end_call;

import android.content.ContentUris;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseActivity;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.constants.PhoneNumberConstants;
import com.privatix.danzicallerapp.block.common.utils.BindingUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.UpdateNameDialog;
import com.privatix.danzicallerapp.block.databinding.ActivityDetailEndcallBinding;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceAdapter;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DetailEndCallActivity extends BaseActivity<ActivityDetailEndcallBinding, DetailEndCallViewModel> implements DetailContactDeviceAdapter.ItemPhoneClickListener {

    /**
     * The entry shown; it is set once in onCreate and read by every action that needs the number.
     */
    private CallLogDetail callLog;
    /**
     * First device contact found for the number, or null when the number is not saved; null makes
     * the edit button insert a new contact instead of editing one.
     */
    private ContactDevice contactDevice;
    /**
     * Block record for the number, or null when it is not blocked; non-null turns the block button
     * into an unblock confirmation.
     */
    private ContactBlock contactBlock;
    private DetailContactDeviceAdapter adapter;

    @Override
    public DetailEndCallViewModel getViewModel() {
        return new ViewModelProvider(this, new ViewModelProviderFactory(this)).get(DetailEndCallViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras nothing is bound: no adapter, observers or click handlers. onResume then
        // finishes the activity because the callLog field stays null.
        if (getIntent() == null || getIntent().getExtras() == null) return;

        CallLogDetail callLog = getIntent().getExtras().getParcelable(IntentConstants.KEY_DETAIL_CALL_LOG);
        // Any value other than ACTION_END_CALL_EDIT, including the default, shows the details
        // without opening a dialog.
        int type = getIntent().getIntExtra(Constants.KEY_TYPE_ACTION_END_CALL, Constants.ACTION_END_CALL_VIEW);
        if (callLog == null) {
            return;
        }
        this.callLog = callLog;
        mViewModel.callLogLiveData.setValue(callLog);

        initView();
        observer();
        onClick();
        // Edit: open the rename dialog right away
        if (type == Constants.ACTION_END_CALL_EDIT) {
            showDialogUpdateName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that edits made in the system contacts editor or on the block
        // screen show up on return.
        loadData();
    }

    private void initView() {
        // The activity is the adapter's listener, so a tap on a row comes back through call() or
        // message().
        adapter = new DetailContactDeviceAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void loadData() {
        if (callLog != null) {
            // The result arrives through contactLiveData; a null result finishes the screen.
            mViewModel.getContactByPhone(callLog.getContact().getPhoneNumber());
        } else {
            finish();
        }
    }

    private void observer() {
        // Premium users see no ad; otherwise a new ad request is built and loaded each time the
        // premium stream emits false. Emissions are handled on the main thread because they change
        // views.
        disposables.add(getAppService().getBillingManager().isPremium
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isPremium -> {
                    if (isPremium) {
                        binding.adView.setVisibility(View.GONE);
                    } else {
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        binding.adView.setVisibility(View.VISIBLE);
                        binding.adView.loadAd(adRequest);
                    }
                }));

        mViewModel.contactLiveData.observe(this, contactZip -> {
            if (contactZip == null) {
                finish();
            }else{
                setDetailCallLog(contactZip);
            }
        });
        mViewModel.textName.observe(this, s -> binding.textName.setText(s));
        // Fires after getContactDevice in the device-contact branch and replaces the list with all
        // of that contact's numbers.
        mViewModel.contactDeviceLiveData.observe(this, contact -> {
            adapter.updateData(contact.getContactPhoneList());
        });
        mViewModel.unblockContactFinish.observe(this, finish -> {
            if (finish) {
                // Cleared here because setDetailCallLog only assigns contactBlock when a block
                // record exists; without this, the old record would survive the reload and the
                // button would still show the unblock dialog.
                contactBlock = null;
                loadData();
            }
        });
    }


    private void onClick() {
        binding.imgBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.viewCall.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Utils.callPhone(DetailEndCallActivity.this, callLog.getContact().getPhoneNumber());
            }
        });

        binding.viewMessage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent messageIntent = new Intent(Intent.ACTION_SENDTO);
                // Uri.encode escapes characters such as + and # so that the whole number survives
                // as the smsto URI.
                messageIntent.setData(Uri.parse("smsto:" + Uri.encode(callLog.getContact().getPhoneNumber())));
                startActivity(messageIntent);
            }
        });

        binding.viewEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent;
                // A saved contact opens the system editor by its contact id; an unknown number
                // opens an insert form with the number prefilled.
                if (contactDevice != null) {
                    intent = new Intent(Intent.ACTION_EDIT);
                    Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactDevice.getId());
                    intent.setData(contactUri);
                } else {
                    intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, callLog.getContact().getPhoneNumber());
                }
                startActivity(intent);
            }
        });
        binding.viewUnblock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (contactBlock != null) {
                    ContentDialog contentDialog = new ContentDialog(contactBlock.getName(), null, getString(R.string.confirm_unblock_contact), getString(R.string.cancel), getString(R.string.unblock));
                    SelectionDialog dialog = new SelectionDialog(DetailEndCallActivity.this, contentDialog, new DialogOnclickListener() {
                        @Override
                        public void onButtonEndClick() {
                            // Completion comes back through unblockContactFinish, which clears
                            // contactBlock and reloads.
                            mViewModel.unblockContact(contactBlock.getPhone());
                        }
                    });
                    dialog.show();
                } else {
                    // The number is not blocked, so the block screen opens; the onResume reload on
                    // return picks up any new block record.
                    showDialogBlock(callLog);
                }
            }
        });
        binding.imgPencil.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDialogUpdateName();
            }
        });
    }

    /**
     * Row callback from the adapter, for whichever of the contact's numbers was tapped.
     */
    @Override
    public void call(String phone) {
        Utils.callPhone(this, phone);
    }

    @Override
    public void message(String phone) {
        Intent messageIntent = new Intent(Intent.ACTION_SENDTO);
        messageIntent.setData(Uri.parse("smsto:" + Uri.encode(phone)));
        startActivity(messageIntent);
    }


    /**
     * Applies one lookup result. Exactly one branch runs, checked in priority order: device
     * contact, block record, spam record, then the bare number. Each branch uses the first element
     * of its list and falls back to the formatted call-log number when the stored name is empty.
     */
    private void setDetailCallLog(ContactZip contact) {
        // Resets colours and the block button first because the same views are reused on every
        // reload; without this, red spam styling would stay after unblocking.
        setViewDefault();
        // A device contact deleted since the last load must not be edited any more.
        contactDevice = null;
        List<ContactDevice> listContactDevice = contact.getContactDeviceList();
        List<ContactBlock> contactBlockList = contact.getContactBlockList();
        List<ContactSpam> contactSpamList = contact.getContactSpamList();
        if (listContactDevice != null && listContactDevice.size() > 0) {
            contactDevice = listContactDevice.get(0);
            String name = contactDevice.getName();
            if (Utils.isEmpty(name)) {
                name = Utils.numberPhoneFormat(callLog.getContact().getPhoneNumber());
            }
            mViewModel.textName.setValue(name);

            if (contactDevice != null) {
                binding.imgEdit.setImageResource(R.drawable.ic_edit);
                binding.textEdit.setText(getString(R.string.edit));
            } else {
                binding.imgEdit.setImageResource(R.drawable.ic_save_overlay);
                binding.textEdit.setText(getString(R.string.save).toUpperCase());
            }

            // A saved contact can also be blocked; then only the button switches to unblock, while
            // the default colours stay.
            if (contactBlockList != null && contactBlockList.size() > 0) {
                contactBlock = contactBlockList.get(0);
                binding.imgUnblock.setImageResource(R.drawable.ic_unblock_white);
                binding.textUnblock.setText(getString(R.string.unblock));
            }

            // Only this branch loads the full phone list, which arrives through
            // contactDeviceLiveData; the other branches show a single row.
            mViewModel.getContactDevice(contactDevice.getId());
        } else if (contactBlockList != null && contactBlockList.size() > 0) {

            // Blocked but not saved: red frame, spam label, spam action background and an unblock
            // button.
            contactBlock = contactBlockList.get(0);
            binding.frameImageUser.setColorFilter(ContextCompat.getColor(this, R.color.color_red_dark), PorterDuff.Mode.MULTIPLY);
            binding.textTypeSpam.setVisibility(View.VISIBLE);
            binding.viewAction.setBackgroundResource(R.drawable.bg_end_call_spam);
            String name = contactBlock.getName();
            if (Utils.isEmpty(name)) {
                name = Utils.numberPhoneFormat(callLog.getContact().getPhoneNumber());
            }
            mViewModel.textName.setValue(name);
            BindingUtils.setTextSpam(binding.textTypeSpam, contactBlock.getWarn_type());

            binding.imgUnblock.setImageResource(R.drawable.ic_unblock_white);
            binding.textUnblock.setText(getString(R.string.unblock));

            List<ContactDevice.ContactPhone> contactDevicePhoneList = new ArrayList<>();
            // A single row holding the blocked number.
            contactDevicePhoneList.add(new ContactDevice.ContactPhone(contactBlock.getPhone(), ""));
            adapter.updateData(contactDevicePhoneList);
        } else if (contactSpamList != null && contactSpamList.size() > 0) {

            ContactSpam contactSpam = contactSpamList.get(0);
            int warnType = contactSpam.getWarn_type();
            // Spam warn types get the full red styling; driver types only show a purple label and
            // keep the default frame and action colours. The label text is set for any warn type,
            // whichever branch runs.
            if (Utils.containWarnType(warnType)) {

                binding.frameImageUser.setColorFilter(ContextCompat.getColor(this, R.color.color_red_dark), PorterDuff.Mode.MULTIPLY);
                binding.textTypeSpam.setVisibility(View.VISIBLE);
                binding.textTypeSpam.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_red_dark)));
                binding.viewAction.setBackgroundResource(R.drawable.bg_end_call_spam);
            } else if (Utils.containDriverType(warnType)) {
                binding.textTypeSpam.setVisibility(View.VISIBLE);
                binding.textTypeSpam.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_purple_dark)));
            }

            BindingUtils.setTextSpam(binding.textTypeSpam, warnType);

            String name = contactSpam.getName();
            if (Utils.isEmpty(name)) {
                name = Utils.numberPhoneFormat(callLog.getContact().getPhoneNumber());
            }
            mViewModel.textName.setValue(name);

            List<ContactDevice.ContactPhone> contactDevicePhoneList = new ArrayList<>();
            contactDevicePhoneList.add(new ContactDevice.ContactPhone(contactSpam.getPhone(), ""));
            adapter.updateData(contactDevicePhoneList);
        } else {

            String name;
            // The lookup key is the number passed through removePecialCharacters; if the
            // switchboard table holds that key, its mapped name is shown, otherwise the formatted
            // number.
            if (PhoneNumberConstants.switchboard.containsKey(Utils.removePecialCharacters(callLog.getContact().getPhoneNumber()))) {
                name = PhoneNumberConstants.switchboard.get(Utils.removePecialCharacters(callLog.getContact().getPhoneNumber()));
            } else {
                name = Utils.numberPhoneFormat(callLog.getContact().getPhoneNumber());
            }
            mViewModel.textName.setValue(name);

            List<ContactDevice.ContactPhone> contactDevicePhoneList = new ArrayList<>();
            contactDevicePhoneList.add(new ContactDevice.ContactPhone(callLog.getContact().getPhoneNumber(), ""));
            adapter.updateData(contactDevicePhoneList);
        }
    }

    /**
     * Baseline look for a plain number: purple frame, no spam label, the non-spam action
     * background and a BLOCK button.
     */
    private void setViewDefault() {
        binding.frameImageUser.setColorFilter(ContextCompat.getColor(this, R.color.color_purple_dark), PorterDuff.Mode.MULTIPLY);
        binding.textTypeSpam.setVisibility(View.GONE);
        binding.viewAction.setBackgroundResource(R.drawable.bg_end_call_not_spam);
        binding.imgUnblock.setImageResource(R.drawable.ic_block_white);
        binding.textUnblock.setText(getString(R.string.block).toUpperCase());
    }

    private void showDialogBlock(CallLogDetail callLog) {
        // Opens the block screen for this number with the in-call report origin, passing null for
        // the other three details.
        startActivity(BlockActivity.createIntent(this, callLog.getContact().getPhoneNumber(), null, null, null, Constants.ReportOrigin.IN_CALL));
    }


    private void showDialogUpdateName() {
        // Reached from the pencil button, or straight from onCreate when the edit action was
        // requested.
        UpdateNameDialog dialog = new UpdateNameDialog(this, callLog.getContact().getPhoneNumber());
        // The new name is written straight to the view; the next reload sets the name again from
        // the looked-up record.
        dialog.setCallback(name -> binding.textName.setText(name));
        dialog.show();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_endcall;
    }
}
