package com.privatix.danzicallerapp.block.common.widget.dialog;

/**
 * Button callbacks of the dialogs. Every method does nothing by default, so a caller overrides
 * only the one it needs. The dialog dismisses itself after calling back.
 */
public interface DialogOnclickListener {
    default void onImageCloseClick() {
    }

    default void onButtonStartClick() {
    }

    default void onButtonEndClick() {
    }

    default void onButtonConfirmClick() {
    }
}
