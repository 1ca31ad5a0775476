/*
 * A dialpad key built from two layout attributes. Callers register listeners that receive the
 * key's own strings, not the view.
 */
package com.privatix.danzicallerapp.block.common.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.databinding.ViewDialpadBinding;

/**
 * One dialpad key. Its digit (app:dialpadNumber) and second character (app:dialpadCharacter) come
 * from the layout. A click delivers the digit, a long click the second character.
 */
public class DialpadView extends FrameLayout {

    private final ViewDialpadBinding binding;
    private final String number;
    private final String character;

    public DialpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DialpadView);
        // getString returns null when the attribute is absent, so number or character may be null
        // and is passed on to the listeners as is.
        number = a.getString(R.styleable.DialpadView_dialpadNumber);
        character = a.getString(R.styleable.DialpadView_dialpadCharacter);
        // Both values are read before recycle, since the typed array must not be used after it.
        a.recycle();
        binding = ViewDialpadBinding.inflate(LayoutInflater.from(context), this, true);
        binding.textNumber.setText(number);
        binding.textCharacter.setText(character);
    }

    public void setOnDialpadClickListener(DialpadClickListener listener) {
        // Each call replaces the previous listener. The click is taken on layoutRoot, the inflated
        // child, rather than on this view.
        binding.layoutRoot.setOnClickListener(v -> listener.onClicked(number));
    }

    public void setOnDialpadLongClickListener(DialpadLongClickListener listener) {
        binding.layoutRoot.setOnLongClickListener(v -> {
            listener.onLongClicked(character);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    public interface DialpadClickListener {
        void onClicked(String number);
    }

    public interface DialpadLongClickListener {
        void onLongClicked(String character);
    }
}
