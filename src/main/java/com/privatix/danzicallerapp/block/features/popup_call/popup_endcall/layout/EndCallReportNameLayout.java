/*
 * Implements two-way data binding for nameReport. setText pushes the model's value into the field.
 * The TextWatcher calls the stored listener after each edit, and data binding then reads the field
 * back through getText. The equality check in setText breaks the echo: a value the model writes
 * back unchanged does not reset the field.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.privatix.danzicallerapp.block.databinding.LayoutEndcallReportNameBinding;

/**
 * Asks the user to name the caller. The name field is bound both ways through the nameReport
 * attribute; the link text leads to blocking instead.
 */
public class EndCallReportNameLayout extends BaseEndCallPopup {

    private final LayoutEndcallReportNameBinding binding;
    /**
     * Stays null until data binding calls setListener, so edits before that notify nobody.
     */
    private InverseBindingListener nameReportListener;

    public EndCallReportNameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutEndcallReportNameBinding.inflate(LayoutInflater.from(context), this, true);
        // There is no time text here, so the base stores null and setTextTime does nothing for
        // this layout.
        setHeader(binding.layoutTopEndCall, null);
        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the finished edit is reported; the other two callbacks are left empty.
                if (nameReportListener != null) nameReportListener.onChange();
            }
        });
    }

    @BindingAdapter("nameReport")
    public static void setText(EndCallReportNameLayout view, String text) {
        // An equal text is left alone, so a value echoed back from the view model keeps the cursor.
        if (getText(view).equals(text == null ? "" : text)) return;
        // This change also fires the watcher, so the model reads back the very text it just set,
        // and that value then passes the equality check.
        view.binding.edtName.setText(text);
    }

    @InverseBindingAdapter(attribute = "nameReport")
    public static String getText(EndCallReportNameLayout view) {
        // Never returns null, so a null model value and an empty field count as equal in setText.
        return view.binding.edtName.getText() == null ? "" : view.binding.edtName.getText().toString();
    }

    @BindingAdapter("nameReportAttrChanged")
    public static void setListener(EndCallReportNameLayout view, InverseBindingListener listener) {
        view.nameReportListener = listener;
    }

    public void setError(String error) {
        binding.edtName.setError(error);
        // Focus moves to the field so the error shows where the user types.
        binding.edtName.requestFocus();
    }

    public void setEndCallReportNameListener(EndCallReportNameListener listener) {
        onClick(binding.btnReport, listener::btnReportClick);
        // The text link is wired like a button, with the same repeat-click filtering.
        onClick(binding.textReport, listener::textReportClick);
    }

    public interface EndCallReportNameListener {
        void btnReportClick();

        void textReportClick();
    }
}
