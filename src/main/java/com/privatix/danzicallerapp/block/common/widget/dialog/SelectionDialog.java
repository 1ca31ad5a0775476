/*
 * A two-button choice dialog driven by a ContentDialog and a DialogOnclickListener. bindingView
 * toggles the title block and sets the button labels. Each button calls its own listener method,
 * onButtonStartClick or onButtonEndClick, before dismissing. The listener may be null, and closing
 * by any other route calls neither method.
 */
package com.privatix.danzicallerapp.block.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseDialog;
import com.privatix.danzicallerapp.block.databinding.DialogSelectionBinding;

/**
 * A title, a message and two buttons: start (usually cancel) and end (the action). Each button
 * calls back and then dismisses. The binding shows the title and the message.
 */
public class SelectionDialog extends BaseDialog<DialogSelectionBinding, ContentDialog> {

    private final ContentDialog content;
    private final DialogOnclickListener listener;

    public SelectionDialog(Context context, ContentDialog content, DialogOnclickListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void bindingView(DialogSelectionBinding binding) {
        // The whole title block, not just its text, is hidden when the title is null or empty.
        binding.layoutTitle.getRoot().setVisibility(TextUtils.isEmpty(content.getTitle()) ? View.GONE : View.VISIBLE);
        // A null label keeps the text from the layout for that button.
        if (content.getTextStart() != null) binding.btnStart.setText(content.getTextStart());
        if (content.getTextEnd() != null) binding.btnEnd.setText(content.getTextEnd());
        binding.btnStart.setOnClickListener(v -> {
            // The callback runs before dismiss, so the listener sees the dialog still showing.
            if (listener != null) listener.onButtonStartClick();
            dismiss();
        });
        binding.btnEnd.setOnClickListener(v -> {
            if (listener != null) listener.onButtonEndClick();
            dismiss();
        });
    }

    @Override
    protected boolean cancelable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_selection;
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
