/*
 * Form for blocking a number by hand. The layout gets the activity-scoped view model as its
 * binding variable, and a spinner picks the spam type. Because the view model outlives each visit,
 * initializeViews clears the form on a fresh start and clears the last message and result on every
 * open before observing them. Validation errors go to the name or phone field, and the loading
 * flag disables save. A positive row id shows a toast, refreshes the main block list and pops the
 * screen; any other id shows a failure toast and keeps the form.
 */
package com.privatix.danzicallerapp.block.features.contact_block.new_contact_block;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.ErrorBlockNumber;
import com.privatix.danzicallerapp.block.databinding.FragmentNewContactBlockBinding;
import com.privatix.danzicallerapp.block.models.NavigationObject;

/**
 * Adds a number to the block list by hand: a name, a phone and a spam type.
 */
public class NewContactBlockFragment extends BaseFragment<FragmentNewContactBlockBinding, NewContactBlockViewModel> {

    /**
     * TYPES and ICONS are parallel arrays: spinner index i is TYPES[i] shown with ICONS[i], so
     * both arrays must keep the same order and length.
     */
    private static final Constants.PhoneNumberType[] TYPES = {
            Constants.PhoneNumberType.ADVERTISING,
            Constants.PhoneNumberType.FINANCIAL_SERVICE,
            Constants.PhoneNumberType.LOAN_COLLECTION,
            Constants.PhoneNumberType.SCAM,
            Constants.PhoneNumberType.REAL_ESTATE,
            Constants.PhoneNumberType.OTHER};
    private static final int[] ICONS = {
            R.drawable.ic_type_advertising,
            R.drawable.ic_type_financial,
            R.drawable.ic_type_loan,
            R.drawable.ic_type_scam,
            R.drawable.ic_type_real_estate,
            R.drawable.ic_type_other};

    public static NewContactBlockFragment newInstance() {
        NewContactBlockFragment fragment = new NewContactBlockFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_contact_block;
    }

    @Override
    public NewContactBlockViewModel getViewModel() {
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(NewContactBlockViewModel.class);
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
        // The view model outlives this screen, so a new entry starts from an empty form.
        if (savedInstanceState == null) {
            mViewModel.textName.setValue(null);
            mViewModel.textPhone.setValue(null);
            // OTHER is the default type of a new entry.
            mViewModel.spamType.setValue(Constants.PhoneNumberType.OTHER.getType());
        }
        // Cleared on every open, restores included, so an old error or block result doesn't replay
        // to the observers below.
        mViewModel.message.setValue(null);
        mViewModel.blockNumberLiveData.setValue(null);

        String[] texts = new String[TYPES.length];
        // Stays at 0, ADVERTISING, when the stored type matches nothing in TYPES.
        int selected = 0;
        for (int i = 0; i < TYPES.length; i++) {
            texts[i] = getString(TYPES[i].getResId());
            // Restores the choice held in the view model; for example, a stored OTHER type selects
            // index 5.
            if (mViewModel.spamType.getValue() != null && TYPES[i].getType() == mViewModel.spamType.getValue()) selected = i;
        }
        binding.spinnerWarnType.setAdapter(new SpinnerSpamApdater(ICONS, texts));
        binding.spinnerWarnType.setSelection(selected);
        binding.spinnerWarnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                mViewModel.spamType.setValue(TYPES[position].getType());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mViewModel.message.observe(getViewLifecycleOwner(), error -> {
            if (error == null) return;
            // Errors of the name kind go to the name field; every other kind goes to the phone
            // field.
            if (error.getErrorType() == ErrorBlockNumber.ErrorType.name) {
                binding.edtName.setError(error.getMessage());
                binding.edtName.requestFocus();
            } else {
                binding.edtPhone.setError(error.getMessage());
                binding.edtPhone.requestFocus();
            }
        });
        // Save is disabled while the view model reports loading, which blocks a second tap during
        // the insert.
        mViewModel.getIsLoading().observe(getViewLifecycleOwner(), loading -> binding.btnSave.setEnabled(!Boolean.TRUE.equals(loading)));
        mViewModel.blockNumberLiveData.observe(getViewLifecycleOwner(), id -> {
            if (id == null) return;
            // Consumed at once, so each result is handled a single time and not again when the
            // view is recreated.
            mViewModel.blockNumberLiveData.setValue(null);
            // Only a positive row id counts as success; zero or a negative id shows the failure
            // toast.
            if (id > 0) {
                Toast.makeText(mActivity, R.string.number_blocked, Toast.LENGTH_SHORT).show();
                mainViewModel.updateContactBlock();
                mViewModel.backgroundOnClick();
                pop();
            } else {
                Toast.makeText(mActivity, R.string.block_failed, Toast.LENGTH_SHORT).show();
            }
        });

        showAdUnlessPremium(binding.adView);
    }
}
