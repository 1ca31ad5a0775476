package com.privatix.danzicallerapp.block.common.widget.stickylistview;

import android.view.View;

/**
 * Interface that can be implemented by a class to receive click events for the header.
 */
public interface OnHeaderClickListener {
    /**
     * Called when a header is clicked.
     * @param header the header view.
     * @param headerId the id of the header.
     */
    void onHeaderClick(View header, long headerId);
}
