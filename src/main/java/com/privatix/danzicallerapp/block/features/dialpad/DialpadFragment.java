/*
 * Lets the user type a phone number on an on-screen keypad, see it grouped with spaces as it is
 * typed, and dial it. Key taps append to the number field, and a backspace key removes the last
 * character or clears everything on a long press; that key is visible only while the field has
 * text. Two text watchers react to each change: a custom one that inserts spaces and restores the
 * cursor, added first, and the platform's PhoneNumberFormattingTextWatcher. Every change is also
 * passed to the activity-scoped view model, which looks up a name for the number.
 */
package com.privatix.danzicallerapp.block.features.dialpad;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.custom_view.DialpadView;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.databinding.FragmentDialpadBinding;

public class DialpadFragment extends BaseFragment<FragmentDialpadBinding, DialpadViewModel> implements DialpadView.DialpadClickListener, DialpadView.DialpadLongClickListener {

    private void initView() {
        // Hidden at start because the field begins empty; afterTextChanged shows it once text
        // exists.
        binding.layoutDialpad.imgSpace.setVisibility(View.GONE);
    }

    public static DialpadFragment newInstance() {
        DialpadFragment fragment = new DialpadFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    //dialpad click
    private void onClick() {
        binding.layoutDialpad.textNumberOne.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberTwo.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberThree.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberFour.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberFive.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberSix.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberSeven.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberEight.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberNine.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberS.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberZero.setOnDialpadClickListener(this);
        binding.layoutDialpad.textNumberP.setOnDialpadClickListener(this);
        // A field that is blank after trimming does nothing; otherwise the number as shown, spaces
        // included, is dialed and the field is cleared.
        binding.layoutDialpad.imgCall.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String number = binding.editTextPhone.getText() == null ? "" : binding.editTextPhone.getText().toString().trim();
                if(Utils.isEmpty(number)) {
                    return;
                }
                Utils.callPhone(mActivity, number);
                binding.editTextPhone.setText("");
            }
        });
        // Acts as backspace on the trimmed text, so a trailing space is dropped by the trim and
        // the last digit goes. The text size is updated for the shorter value before it is set.
        binding.layoutDialpad.imgSpace.setOnClickListener((view) -> {
            String value = binding.editTextPhone.getText() == null ? "" : binding.editTextPhone.getText().toString().trim();
            if(!value.equals("")) {
                value = value.substring(0, value.length() - 1);
                setTextSizePhone(value);
                binding.editTextPhone.setText(value);
            }
        });
    }
    // dialpad long click
    private void onLongClick() {
        binding.layoutDialpad.textNumberZero.setOnDialpadLongClickListener(this);
        // Returning false leaves the long press unconsumed.
        binding.layoutDialpad.imgSpace.setOnLongClickListener((view) -> {
            binding.editTextPhone.setText("");
            return false;
        });
    }
    // editText
    private void textChangedListener() {
        // State is kept across callbacks: beforeTextChanged records whether the edit deletes and
        // how far the cursor sits from the end, and afterTextChanged uses both.
        binding.editTextPhone.addTextChangedListener(new TextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            // Counts the characters after the cursor before the edit; subtracting it from the new
            // length puts the cursor back at the same distance from the end once spaces are
            // inserted.
            private int cursorComplement;

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable != null ? editable.toString() : "";
                binding.layoutDialpad.imgSpace.setVisibility(editable != null && editable.length() > 0 ? View.VISIBLE : View.GONE);
                if(binding.editTextPhone.getText() == null) {
                    return;
                }
                // Text containing * or # is left unformatted, as is empty text.
                if (s.contains("*") || s.contains("#") || s.length() < 1) {
                    return;
                }
                // Keeps only digits and plus signs, so existing spaces are stripped before
                // regrouping.
                String cleanString = s.replaceAll("[^\\d+]", "");
                if(s.charAt(0) == '+') {
                    // setText below re-enters this watcher, and editedFlag makes that nested call
                    // only reset the flag instead of formatting again. Formatting also waits while
                    // the user is deleting, so spaces can be removed.
                    if(!editedFlag) {
                        if(cleanString.length() >= 12 && !backspacingFlag) {
                            editedFlag = true;
                            // With a leading plus, the groups are 3-2-3-2-rest: +123456789012
                            // becomes +12 34 567 89 012.
                            String formatted = cleanString.substring(0, 3) + " " + cleanString.substring(3, 5) + " " + cleanString.substring(5, 8) + " " + cleanString.substring(8, 10) + " " + cleanString.substring(10);
                            binding.editTextPhone.setText(formatted);
                            binding.editTextPhone.setSelection(binding.editTextPhone.getText().length() - cursorComplement);
                        }
                        else if(cleanString.length() >= 10 && !backspacingFlag) {
                            editedFlag = true;
                            String formatted = cleanString.substring(0, 3) + " " + cleanString.substring(3, 5) + " " + cleanString.substring(5, 8) + " " + cleanString.substring(8);
                            binding.editTextPhone.setText(formatted);
                            binding.editTextPhone.setSelection(binding.editTextPhone.getText().length() - cursorComplement);
                        }
                        else if(cleanString.length() >= 8 && !backspacingFlag) {
                            editedFlag = true;
                            String formatted = cleanString.substring(0, 3) + " " + cleanString.substring(3, 5) + " " + cleanString.substring(5);
                            binding.editTextPhone.setText(formatted);
                            binding.editTextPhone.setSelection(binding.editTextPhone.getText().length() - cursorComplement);
                        }
                        else if(cleanString.length() >= 5 && !backspacingFlag) {
                            editedFlag = true;
                            // Shorter numbers get fewer groups: +1234 (5 characters) becomes +12
                            // 34.
                            String formatted = cleanString.substring(0, 3) + " " + cleanString.substring(3);
                            binding.editTextPhone.setText(formatted);
                            binding.editTextPhone.setSelection(binding.editTextPhone.getText().length() - cursorComplement);
                        }
                    }else{
                        editedFlag = false;
                    }
                } else {
                    if(!editedFlag) {
                        // Without a plus, the groups are 3-3-2-rest: 0123456789 becomes 012 345 67
                        // 89.
                        if(cleanString.length() >= 8 && !backspacingFlag) {
                            editedFlag = true;
                            String formatted = cleanString.substring(0, 3) + " " + cleanString.substring(3, 6) + " " + cleanString.substring(6, 8) + " " + cleanString.substring(8);
                            binding.editTextPhone.setText(formatted);
                            binding.editTextPhone.setSelection(binding.editTextPhone.getText().length() - cursorComplement);
                        }
                        else if(cleanString.length() >= 6 && !backspacingFlag) {
                            editedFlag = true;
                            String formatted = cleanString.substring(0, 3) + " " + cleanString.substring(3, 6) + " " + cleanString.substring(6);
                            binding.editTextPhone.setText(formatted);
                            binding.editTextPhone.setSelection(binding.editTextPhone.getText().length() - cursorComplement);
                        }
                        else if(cleanString.length() >= 3 && !backspacingFlag) {
                            editedFlag = true;
                            // Three to five digits split once: 12345 becomes 123 45.
                            String formatted = cleanString.substring(0, 3) + " " + cleanString.substring(3);
                            binding.editTextPhone.setText(formatted);
                            binding.editTextPhone.setSelection(binding.editTextPhone.getText().length() - cursorComplement);
                        }
                    }else{
                        editedFlag = false;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before each edit, including the watcher's own setText calls; count > after
                // means characters were removed.
                cursorComplement = s.length() - binding.editTextPhone.getSelectionStart();
                backspacingFlag = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Receives the raw text on every change, including each intermediate reformatted
                // version; the view model cancels the earlier lookups.
                mViewModel.checkNameByPhone(s.toString());
            }
        });

        // Added second, so on each change it is notified after the custom watcher above.
        binding.editTextPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    @Override
    public DialpadViewModel getViewModel() {
        // Scoped to the activity, so it needs the fragment attached and shares the instance with
        // the other fragments of that activity.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(DialpadViewModel.class);
    }

    @Override
    protected void initializeViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Listeners are attached here, after the binding exists, since every setup step reads
        // binding.
        initView();
        onClick();
        onLongClick();
        textChangedListener();
    }

    // dialpad click
    @Override
    public void onClicked(String number) {
        // Empty key values are ignored. The tapped value is appended to the trimmed current text
        // and the size is chosen from that unformatted result; setText then runs both watchers,
        // which may insert spaces.
        if(Utils.isEmpty(number)) {
            return;
        }
        String value = binding.editTextPhone.getText().toString().trim();
        value = Utils.isEmpty(value) ? "" : value;
        value = value + number;
        setTextSizePhone(value);
        binding.editTextPhone.setText(value);
        if (value.length() > 0) {
            // The watchers may have regrouped the text, so the cursor goes to the end of the
            // formatted text.
            binding.editTextPhone.setSelection(binding.editTextPhone.getText().length());
        }
    }
    // dialpad long click
    @Override
    public void onLongClicked(String number) {
        // Same append as a tap but without moving the cursor afterwards; only the zero key has a
        // long-click listener.
        if(Utils.isEmpty(number)) {
            return;
        }
        String value = binding.editTextPhone.getText().toString().trim();
        value = Utils.isEmpty(value) ? "" : value;
        value = value + number;
        setTextSizePhone(value);
        binding.editTextPhone.setText(value);
    }

    /**
     * Picks a pixel size from dimension resources by length: under 13 characters uses _30ssp,
     * exactly 13 uses _28ssp, and 14 or more uses _26ssp, while empty input keeps the current
     * size. The length counted is that of the value passed in, which may differ from the text the
     * watchers produce; for example, a plus and twelve digits give 13 and the middle size.
     */
    public void setTextSizePhone(String value) {
        if(Utils.isEmpty(value)) {
            return;
        }
        // getDimension returns pixels, hence COMPLEX_UNIT_PX below.
        float _30ssp = getResources().getDimension(R.dimen._30ssp);
        float _28ssp = getResources().getDimension(R.dimen._28ssp);
        float _26ssp = getResources().getDimension(R.dimen._26ssp);
        if(value.length() < 13) {
            binding.editTextPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, _30ssp);
        }
        if(value.length() == 13) {
            binding.editTextPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, _28ssp);
        }
        if(value.length() >= 14) {
            binding.editTextPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, _26ssp);
        }
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialpad;
    }

}
