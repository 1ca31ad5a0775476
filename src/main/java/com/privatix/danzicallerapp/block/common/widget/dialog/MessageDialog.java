/*
 * A message dialog whose only reported event is its cancellation. bindingView makes the close icon
 * cancel the dialog and routes every cancel to the listener's onImageCloseClick; the listener may
 * be null.
 */
package com.privatix.danzicallerapp.block.common.widget.dialog;

import android.content.Context;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseDialog;
import com.privatix.danzicallerapp.block.databinding.DialogMessageBinding;

/**
 * A message with a close icon. The binding shows the message of the ContentDialog. Closing it,
 * by the icon or by back, calls onImageCloseClick.
 */
public class MessageDialog extends BaseDialog<DialogMessageBinding, ContentDialog> {

    private final ContentDialog content;
    private final DialogOnclickListener listener;

    public MessageDialog(Context context, ContentDialog content, DialogOnclickListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void bindingView(DialogMessageBinding binding) {
        // cancel() is used instead of dismiss() so that the cancel listener below runs.
        binding.imgCloseDialog.setOnClickListener(v -> cancel());
        // Registered on cancel, not dismiss, so a plain dismiss() from code closes the dialog
        // without calling the listener.
        setOnCancelListener(dialog -> {
            if (listener != null) listener.onImageCloseClick();
        });
    }

    @Override
    protected boolean cancelable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message;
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
