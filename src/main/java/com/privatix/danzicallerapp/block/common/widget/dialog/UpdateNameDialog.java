/*
 * Shows a dialog where the user types a new name for one phone number and saves it. On OK the
 * trimmed name is checked, written to the device contact, sent to the API when the network is on,
 * and copied onto the first spam record that matches the phone. Each step uses the same name and
 * phone. A caller learns the result only through the callback, which runs when the upload ends.
 * The callback never runs when the network is off.
 */
package com.privatix.danzicallerapp.block.common.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseDialog;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.NetworkUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepository;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepository;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.databinding.DialogUpdateNameBinding;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.privatix.danzicallerapp.block.models.network.api.request.ContactRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog for update name contact.
 */
public class UpdateNameDialog extends BaseDialog<DialogUpdateNameBinding, Void> {

    private final String phone;
    private final Context context;
    private final ContactDeviceRepository contactDeviceRepository;
    private final ContactSpamRepository contactSpamRepository;
    private final AppPreferences appPreferences;
    /**
     * Set via setCallback and may stay null, so it is null-checked before use.
     */
    private UpdateNameCallback callback;

    public UpdateNameDialog(Context context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;

        this.contactDeviceRepository = new ContactDeviceRepositoryImp(context);
        this.contactSpamRepository = new ContactSpamRepositoryImp(context);
        this.appPreferences = new AppPreferencesImp(context);
    }

    @Override
    public void bindingView(DialogUpdateNameBinding binding) {
        // Sets the clear icon's starting visibility from any text already in the field, since the
        // watcher below only reacts to later edits.
        binding.imgCancelName.setVisibility((binding.edtName.getText() != null && !Utils.isEmpty(binding.edtName.getText().toString())) ? View.VISIBLE : View.GONE);
        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds text, so clearing the field
                // hides it again.
                binding.imgCancelName.setVisibility((s != null && !s.toString().equals("")) ? View.VISIBLE : View.GONE);
            }
        });

        binding.imgCancelName.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Emptying the field fires afterTextChanged above, which hides this icon.
                binding.edtName.setText("");
            }
        });

        binding.btnOK.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The name is trimmed before the emptiness check on the next line, so that check
                // sees the trimmed value.
                String name = (binding.edtName.getText() != null && !Utils.isEmpty(binding.edtName.getText().toString())) ? binding.edtName.getText().toString().trim() : "";
                if (Utils.isEmpty(name)) {
                    // Returns without dismissing, so the dialog stays open with the error shown on
                    // the field.
                    binding.edtName.setError(context.getString(R.string.error_your_name));
                    return;
                }

                //Update contact name
                contactDeviceRepository.updateContact(phone, name);

                // Upload contact to API
                if (NetworkUtils.isOn(context)) {
                    // The upload takes a list, so this single contact is wrapped in a one-item
                    // list and Gson turns it into a JSON array.
                    List<ContactRequest> contactRequests = new ArrayList<>();
                    contactRequests.add(new ContactRequest(name, phone));
                    String contactJson = new Gson().toJson(contactRequests);
                    contactDeviceRepository.uploadContact(appPreferences.getApiToken(), contactJson)
                            .doOnTerminate(() -> {
                                // doOnTerminate runs on both success and error, so the callback
                                // gets the name even if the upload fails.
                                if (callback != null) callback.updateNameFinish(name);
                            })
                            .subscribe(messageResponse -> {
                                Logger.log(messageResponse.getMessage());
                            }, throwable -> {
                                Logger.log(throwable.getMessage());
                            });
                }

                //Update contact spam
                contactSpamRepository.getContactSpamByPhone(phone)
                        .subscribe(contactSpams -> {
                            // The phone may match several spam records, but only the first one
                            // gets the new name.
                            if (contactSpams != null && contactSpams.size() > 0) {
                                contactSpamRepository.updateContactSpam(name, contactSpams.get(0).getId())
                                        .subscribe(updatedRows -> {
                                            Logger.log(updatedRows);
                                        }, throwable -> {
                                            Logger.log(throwable.getMessage());
                                        });
                            }

                        }, throwable -> {
                            Logger.log(throwable.getMessage());
                        });

                // The dialog closes as soon as these calls are subscribed, and their results
                // arrive later through the handlers above.
                dismiss();
            }
        });
    }

    @Override
    protected boolean cancelable() {
        // Lets the user close the dialog without saving anything.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_name;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public Void getData() {
        // The dialog returns no data, so the saved name reaches callers only through
        // UpdateNameCallback.
        return null;
    }

    public void setCallback(UpdateNameCallback callback) {
        this.callback = callback;
    }

    public interface UpdateNameCallback {
        void updateNameFinish(String name);
    }
}
