/*
 * A fluent builder for StickyHeadersItemDecoration: each setter stores one part and returns the
 * builder, and build passes them to the package-private constructor.
 */
package com.privatix.danzicallerapp.block.common.widget.stickylistview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Collects the row adapter, the RecyclerView and the header adapter for a
 * StickyHeadersItemDecoration.
 */
public class StickyHeadersBuilder {
    private RecyclerView.Adapter<?> adapter;
    private RecyclerView recyclerView;
    private StickyHeadersAdapter<?> stickyHeadersAdapter;

    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public StickyHeadersBuilder setStickyHeadersAdapter(StickyHeadersAdapter<?> stickyHeadersAdapter) {
        this.stickyHeadersAdapter = stickyHeadersAdapter;
        return this;
    }

    /**
     * The unchecked cast is sound as long as the decoration hands header holders back only to the
     * same adapter that created them.
     */
    @SuppressWarnings("unchecked")
    public StickyHeadersItemDecoration build() {
        // All three parts must be set first: a null row adapter fails in the constructor when the
        // observer is registered.
        return new StickyHeadersItemDecoration(adapter, recyclerView,
                (StickyHeadersAdapter<RecyclerView.ViewHolder>) stickyHeadersAdapter);
    }
}
