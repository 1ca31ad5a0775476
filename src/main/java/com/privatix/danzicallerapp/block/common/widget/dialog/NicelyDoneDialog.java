/*
 * A thank-you dialog that closes on a timer or on the close icon. bindingView posts a delayed
 * dismiss on the root view, and the dismiss listener both withdraws that pending post and runs the
 * caller's onClosed. The Runnable may be null.
 */
package com.privatix.danzicallerapp.block.common.widget.dialog;

import android.content.Context;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseDialog;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.databinding.DialogNicelyDoneBinding;

/**
 * Thanks the user after a report. It closes by itself after Constants.TIME_AUTO_CLOSE_DIALOG ms,
 * or earlier by the close icon or back, and then runs onClosed once.
 */
public class NicelyDoneDialog extends BaseDialog<DialogNicelyDoneBinding, Void> {

    private final Runnable onClosed;

    public NicelyDoneDialog(Context context, Runnable onClosed) {
        super(context);
        this.onClosed = onClosed;
    }

    @Override
    public void bindingView(DialogNicelyDoneBinding binding) {
        // One Runnable instance is kept so the exact object that was posted can be removed later.
        Runnable autoClose = this::dismiss;
        binding.imgClose.setOnClickListener(v -> dismiss());
        // Posted on the root view, so the timer runs on the UI thread with the dialog's views.
        binding.getRoot().postDelayed(autoClose, Constants.TIME_AUTO_CLOSE_DIALOG);
        // Every way of closing ends in dismiss, so this single listener covers the timer, the icon
        // and back.
        setOnDismissListener(dialog -> {
            // Removing the pending post stops a second dismiss from firing after an early close.
            binding.getRoot().removeCallbacks(autoClose);
            if (onClosed != null) onClosed.run();
        });
    }

    @Override
    protected boolean cancelable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_nicely_done;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public Void getData() {
        return null;
    }
}
