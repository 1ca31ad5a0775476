/*
 * Adapter contract for sticky headers: it creates and binds header holders and maps each position
 * to a header id.
 */
package com.privatix.danzicallerapp.block.common.widget.stickylistview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeadersAdapter<T extends RecyclerView.ViewHolder> {
    T onCreateViewHolder(ViewGroup parent);
    void onBindViewHolder(T holder, int position);
    long getHeaderId(int position);
}
