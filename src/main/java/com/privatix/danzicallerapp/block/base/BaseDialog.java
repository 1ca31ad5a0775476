package com.privatix.danzicallerapp.block.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose content is the data-bound layout getLayoutId(), with getData() as its variable.
 * The binding is made in onCreate, so fields that subclasses set after super() are already there.
 */
public abstract class BaseDialog<B extends ViewDataBinding, D> extends Dialog {
    protected B binding;

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract void bindingView(B binding);

    protected abstract boolean cancelable();

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract D getData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout draws its own card, so the window has no title and no background, and is as wide as
        // the screen: the layouts keep their own margins.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        binding.setVariable(getBindingVariable(), getData());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(cancelable());
        bindingView(binding);
    }
}
