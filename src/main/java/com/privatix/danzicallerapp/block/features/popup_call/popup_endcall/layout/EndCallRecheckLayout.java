/*
 * Inflates the recheck layout, registers its header and time with the base class, and forwards the
 * correct and incorrect buttons to the listener.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.privatix.danzicallerapp.block.databinding.LayoutEndcallRecheckBinding;

/**
 * Asks whether the name shown for the caller is correct.
 */
public class EndCallRecheckLayout extends BaseEndCallPopup {

    private final LayoutEndcallRecheckBinding binding;

    public EndCallRecheckLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutEndcallRecheckBinding.inflate(LayoutInflater.from(context), this, true);
        setHeader(binding.layoutTopEndCall, binding.textTime);
    }

    /**
     * A null listener throws when the method references are built.
     */
    public void setEndCallRecheckListener(EndCallRecheckListener listener) {
        onClick(binding.btnCorrect, listener::correct);
        onClick(binding.btnIncorrect, listener::incorrect);
    }

    public interface EndCallRecheckListener {
        void correct();

        void incorrect();
    }
}
