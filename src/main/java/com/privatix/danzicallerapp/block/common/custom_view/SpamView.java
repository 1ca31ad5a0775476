package com.privatix.danzicallerapp.block.common.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.databinding.ViewTypeSpamBinding;

/**
 * One spam type to pick: its label (app:spamLabel) and icon (app:spamIcon) come from the layout.
 * When selected, the arrow shows and the selected state reaches the child views.
 */
public class SpamView extends FrameLayout {

    private final ViewTypeSpamBinding binding;

    public SpamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTypeSpamBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpamView);
        binding.textSpam.setText(a.getString(R.styleable.SpamView_spamLabel));
        binding.imgSpam.setImageDrawable(a.getDrawable(R.styleable.SpamView_spamIcon));
        a.recycle();
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (binding != null) binding.imgArrowDown.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
