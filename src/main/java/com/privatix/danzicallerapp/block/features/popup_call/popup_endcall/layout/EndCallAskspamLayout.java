/*
 * Inflates the ask-spam layout into itself and hands its header and time text to the base class.
 * Each of its four buttons is wired to exactly one of the listener's four answers.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.privatix.danzicallerapp.block.databinding.LayoutEndcallAskspamBinding;

/**
 * Asks whether an unknown caller was spam, a shipper or a driver.
 */
public class EndCallAskspamLayout extends BaseEndCallPopup {

    private final LayoutEndcallAskspamBinding binding;

    public EndCallAskspamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout as this FrameLayout's child.
        binding = LayoutEndcallAskspamBinding.inflate(LayoutInflater.from(context), this, true);
        setHeader(binding.layoutTopEndCall, binding.textTime);
    }

    /**
     * The method references are evaluated at once, so a null listener throws here rather than on a
     * later click.
     */
    public void setEndCallAskspamListener(EndCallAskspamListener listener) {
        onClick(binding.btnShipper, listener::shipper);
        onClick(binding.btnDriver, listener::driver);
        onClick(binding.btnNotSpam, listener::notSpam);
        onClick(binding.btnSpam, listener::spam);
    }

    public interface EndCallAskspamListener {
        void shipper();

        void driver();

        void notSpam();

        void spam();
    }
}
