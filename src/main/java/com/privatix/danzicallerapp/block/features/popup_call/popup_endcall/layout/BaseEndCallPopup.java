/*
 * Subclasses must call setHeader in their constructor before data binding applies any attribute.
 * The static adapters reach through the stored header, and would throw on a null topEndCallLayout.
 * Because each adapter takes the base type as its first parameter, data binding uses it for every
 * subclass.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.privatix.danzicallerapp.block.base.SingleClickListener;

/**
 * Common part of the five end-call layouts: the TopEndCallLayout header and, except for report
 * name, the call time text. Subclasses inflate their layout and pass both to setHeader.
 */
public abstract class BaseEndCallPopup extends FrameLayout {

    /**
     * Set only by setHeader; the header adapters use it without a null check.
     */
    private TopEndCallLayout topEndCallLayout;
    /**
     * Null for a layout without a time line; setTextTime is the only adapter that checks for that.
     */
    private TextView textTime;

    public BaseEndCallPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setHeader(TopEndCallLayout topEndCallLayout, TextView textTime) {
        this.topEndCallLayout = topEndCallLayout;
        this.textTime = textTime;
    }

    /**
     * Runs the action on a click of the view, ignoring quick repeats.
     */
    protected static void onClick(View view, Runnable action) {
        // The view keeps only this new listener, replacing any earlier one. If a set...Listener
        // method is called twice, only the latest actions run.
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                action.run();
            }
        });
    }

    @BindingAdapter("textName")
    public static void setTextName(BaseEndCallPopup view, String name) {
        view.topEndCallLayout.setName(name);
    }

    @BindingAdapter("textPhoneNumber")
    public static void setTextPhoneNumber(BaseEndCallPopup view, String phone) {
        view.topEndCallLayout.setPhoneNumber(phone);
    }

    @BindingAdapter("textNational")
    public static void setTextNational(BaseEndCallPopup view, String phone) {
        view.topEndCallLayout.setNational(phone);
    }

    @BindingAdapter("textMobileNetwork")
    public static void setTextMobileNetwork(BaseEndCallPopup view, String phone) {
        view.topEndCallLayout.setMobileNetwork(phone);
    }

    @BindingAdapter("warnType")
    public static void setWarnType(BaseEndCallPopup view, int warnType) {
        // The color choice for the warn type is made in TopEndCallLayout.
        view.topEndCallLayout.setWarnType(warnType);
    }

    @BindingAdapter("textTime")
    public static void setTextTime(BaseEndCallPopup view, String time) {
        if (view.textTime != null) view.textTime.setText(time);
    }
}
