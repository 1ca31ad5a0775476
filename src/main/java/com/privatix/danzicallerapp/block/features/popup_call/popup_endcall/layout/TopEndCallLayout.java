/*
 * A plain header view whose setters are called by BaseEndCallPopup's binding adapters. The three
 * number setters each receive the same raw phone, and BindingUtils derives the text each one
 * shows.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.utils.BindingUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.databinding.LayoutTopEndcallBinding;

/**
 * Header of the end-call popup: the caller's name, number, country and network, and an avatar
 * tinted red for a spam warn type.
 */
public class TopEndCallLayout extends FrameLayout {

    private final LayoutTopEndcallBinding binding;

    public TopEndCallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTopEndcallBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setName(String name) {
        binding.textName.setText(name);
    }

    public void setPhoneNumber(String phone) {
        // BindingUtils formats the raw phone for display; this class keeps no copy of it.
        BindingUtils.setTextPhoneNumber(binding.textPhoneNumber, phone);
    }

    public void setNational(String phone) {
        BindingUtils.setTextNational(binding.textNational, phone);
    }

    public void setMobileNetwork(String phone) {
        BindingUtils.setTextMobileNetwork(binding.textMobileNetwork, phone);
    }

    public void setWarnType(int warnType) {
        // Utils.containWarnType decides whether the type counts as a warning: red if it does,
        // purple otherwise.
        int color = Utils.containWarnType(warnType) ? R.color.color_red_dark : R.color.color_purple_dark;
        // MULTIPLY scales each avatar pixel by the color, so white areas take the full tint and
        // dark areas stay dark.
        binding.imgAvatar.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.MULTIPLY);
    }
}
