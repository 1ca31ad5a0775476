/*
 * Inflates the ask-who layout and registers its header with the base class. It shows the
 * answered-call count through its own binding adapter and forwards the single button to the
 * listener.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.BindingAdapter;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.databinding.LayoutEndcallAskwhoBinding;

/**
 * Tells how often the user answered an unknown number and asks who it is.
 */
public class EndCallAskwhoLayout extends BaseEndCallPopup {

    private final LayoutEndcallAskwhoBinding binding;

    public EndCallAskwhoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutEndcallAskwhoBinding.inflate(LayoutInflater.from(context), this, true);
        setHeader(binding.layoutTopEndCall, binding.textTime);
    }

    @BindingAdapter("textCountAnswer")
    public static void setTextCountAnswer(EndCallAskwhoLayout view, int countAnswer) {
        // The count fills the format argument of you_answered_this_number; for example, 3 is
        // formatted into that string.
        view.binding.textAskWho.setText(view.getContext().getString(R.string.you_answered_this_number, countAnswer));
    }

    public void setEndCallAskwhoListener(EndCallAskwhoListener listener) {
        // A null listener throws here, because listener::whoThisIs is evaluated when it is wired.
        onClick(binding.btnWhoThisIs, listener::whoThisIs);
    }

    public interface EndCallAskwhoListener {
        void whoThisIs();
    }
}
