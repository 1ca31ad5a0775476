/*
 * Inflates the standard layout and registers its header and time with the base class. Two adapters
 * adapt the buttons to the contact's state: one relabels the block button, and one switches
 * between save and edit. The listener's six actions each match one button.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.databinding.LayoutEndcallStandardBinding;

/**
 * After a call with a known number: call, message, save or edit the contact, block or unblock,
 * and view the details. Save shows for a number outside the device contacts, edit for one in them.
 */
public class EndCallStandardLayout extends BaseEndCallPopup {

    private final LayoutEndcallStandardBinding binding;

    public EndCallStandardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutEndcallStandardBinding.inflate(LayoutInflater.from(context), this, true);
        setHeader(binding.layoutTopEndCall, binding.textTime);
    }

    @BindingAdapter("contactBlock")
    public static void setContactBlock(EndCallStandardLayout view, boolean isContactBlock) {
        // One button serves both actions. Only its label follows the block state, and
        // listener::unblock fires either way, so the handler must check the state itself.
        view.binding.btnUnblock.setText(isContactBlock ? R.string.unblock : R.string.block);
    }

    @BindingAdapter("contactDevice")
    public static void setContactDevice(EndCallStandardLayout view, boolean isContactDevice) {
        view.binding.btnEdit.setVisibility(isContactDevice ? View.VISIBLE : View.GONE);
        // Exactly one of edit and save is visible at a time. GONE also frees the hidden button's
        // space; for example, true shows edit and removes save.
        view.binding.btnSave.setVisibility(isContactDevice ? View.GONE : View.VISIBLE);
    }

    /**
     * A null listener throws here, because the method references are evaluated at once.
     */
    public void setEndCallStandardListener(EndCallStandardListener listener) {
        onClick(binding.btnCall, listener::call);
        onClick(binding.btnMessage, listener::message);
        onClick(binding.btnSave, listener::save);
        onClick(binding.btnUnblock, listener::unblock);
        onClick(binding.btnView, listener::view);
        onClick(binding.btnEdit, listener::edit);
    }

    public interface EndCallStandardListener {
        void call();

        void message();

        void save();

        void unblock();

        void view();

        void edit();
    }
}
