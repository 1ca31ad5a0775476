/*
 * A confirm dialog whose texts come from a ContentDialog and whose confirm button reports to a
 * DialogOnclickListener. bindingView fills the views and wires the buttons, hiding the title and
 * the cancel button when their texts are empty. The listener may be null; then confirm only
 * dismisses.
 */
package com.privatix.danzicallerapp.block.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseDialog;
import com.privatix.danzicallerapp.block.databinding.DialogConfirmBinding;

/**
 * A message with a confirm button labelled by textStart, and a cancel button labelled by textEnd
 * that is shown only when textEnd is given. Confirm calls onButtonConfirmClick; both dismiss.
 */
public class ConfirmDialog extends BaseDialog<DialogConfirmBinding, ContentDialog> {

    private final ContentDialog content;
    private final DialogOnclickListener listener;

    public ConfirmDialog(Context context, ContentDialog content, DialogOnclickListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void bindingView(DialogConfirmBinding binding) {
        binding.textTitle.setText(content.getTitle());
        // A null or empty title removes the title view from the layout instead of leaving a blank
        // line.
        binding.textTitle.setVisibility(TextUtils.isEmpty(content.getTitle()) ? View.GONE : View.VISIBLE);
        binding.textMessage.setText(content.getMessage());
        // A null textStart keeps the label from the layout.
        if (content.getTextStart() != null) binding.btnConfirm.setText(content.getTextStart());
        binding.btnCancel.setText(content.getTextEnd());
        // A null or empty textEnd hides the cancel button, leaving a single confirm button.
        binding.btnCancel.setVisibility(TextUtils.isEmpty(content.getTextEnd()) ? View.GONE : View.VISIBLE);
        binding.btnConfirm.setOnClickListener(v -> {
            // The callback runs before dismiss, so the dialog is still showing while the listener
            // works.
            if (listener != null) listener.onButtonConfirmClick();
            dismiss();
        });
        // Cancel never reaches the listener; only confirm is reported.
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected boolean cancelable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public ContentDialog getData() {
        return content;
    }
}
