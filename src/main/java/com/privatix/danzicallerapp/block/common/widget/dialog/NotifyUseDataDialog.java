/*
 * A dialog that cannot be cancelled: it shows a sentence with two tappable links and a Continue
 * button, all reporting to a NotifyUseDataCallback. bindingView formats the sentence from three
 * string resources, marks the policy and terms substrings as ClickableSpans, and makes Continue
 * dismiss before calling back. The callback must not be null, because the bound method references
 * to it are created while binding.
 */
package com.privatix.danzicallerapp.block.common.widget.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseDialog;
import com.privatix.danzicallerapp.block.databinding.DialogNotifyUseDataBinding;

/**
 * Tells how the app uses data and asks the user to accept the policy and the terms. It cannot be
 * cancelled: only Continue closes it. The two links call back and keep it open.
 */
public class NotifyUseDataDialog extends BaseDialog<DialogNotifyUseDataBinding, Void> {

    private final NotifyUseDataCallback callback;

    public NotifyUseDataDialog(Context context, NotifyUseDataCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void bindingView(DialogNotifyUseDataBinding binding) {
        String policy = getContext().getString(R.string.privacy_policy);
        String terms = getContext().getString(R.string.terms_service);
        // The format string embeds both link texts, so their positions can be found again in the
        // result.
        String text = getContext().getString(R.string.accept_policy_and_terms, policy, terms);
        SpannableString spannable = new SpannableString(text);
        // indexOf picks the first occurrence of the policy text and lastIndexOf the last
        // occurrence of the terms text, so the two links stay apart even if one text also appears
        // elsewhere in the sentence.
        setLink(spannable, text.indexOf(policy), policy.length(), callback::linkPolicyClick);
        setLink(spannable, text.lastIndexOf(terms), terms.length(), callback::linkTermsOfServiceClick);
        binding.textAccept.setText(spannable);
        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpans.
        binding.textAccept.setMovementMethod(LinkMovementMethod.getInstance());

        binding.btnContinue.setOnClickListener(v -> {
            // Dismissing first means the callback runs after the dialog has begun closing.
            dismiss();
            callback.btnContinueClick();
        });
    }

    private static void setLink(SpannableString spannable, int start, int length, Runnable action) {
        // A text that is not found (-1) simply gets no link instead of causing an out-of-range
        // span.
        if (start < 0) return;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected boolean cancelable() {
        // False keeps back and outside touches from closing it, so Continue is the only way out.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notify_use_data;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public Void getData() {
        return null;
    }

    public interface NotifyUseDataCallback {
        void btnContinueClick();

        void linkPolicyClick();

        void linkTermsOfServiceClick();
    }
}
