/*
 * The decoration reserves space above the first row of each group, draws each header in that
 * space, and draws one pinned header for the topmost visible row. getItemOffsets and onDrawOver
 * both take their views from getHeader, which builds header views through StickyHeadersAdapter,
 * caches them by header id in one shared map, and lays them out to the list's inner width. An
 * observer on the row adapter empties that map whenever rows are changed, inserted or removed, so
 * the next request rebuilds the header.
 */
package com.privatix.danzicallerapp.block.common.widget.stickylistview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header above the first row of each group of a vertical list, and keeps the header of the
 * group at the top stuck there until the next group's header pushes it up. Rows of one group share
 * a header id and must be contiguous. Header holders are cached by id until the rows change.
 */
public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView recyclerView;
    private final StickyHeadersAdapter<RecyclerView.ViewHolder> headersAdapter;
    /**
     * One holder serves a whole group, bound with whichever row position first asked for that
     * header id.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    StickyHeadersItemDecoration(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView,
                                StickyHeadersAdapter<RecyclerView.ViewHolder> headersAdapter) {
        this.recyclerView = recyclerView;
        this.headersAdapter = headersAdapter;
        // Moves are not overridden, and the observer's default for them does nothing, so a move
        // alone keeps the cached headers.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headers.clear();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                headers.clear();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                headers.clear();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                headers.clear();
            }
        });
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row that starts a group is pushed down by its header's height, for example 48 px,
        // leaving room for onDrawOver to paint the header there.
        outRect.set(0, position != RecyclerView.NO_POSITION && isFirstOfGroup(position)
                ? getHeader(position).getHeight() : 0, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first attached child with a valid position is the top row, and it gets the pinned
        // header.
        boolean stuckDrawn = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows being removed or animated have no adapter position and are skipped.
            if (position == RecyclerView.NO_POSITION) continue;
            if (!stuckDrawn) {
                stuckDrawn = true;
                drawStuckHeader(canvas, parent, i, position);
            } else if (isFirstOfGroup(position)) {
                View header = getHeader(position);
                // The header sits directly above its row: a row at y 300 with a 48 px header draws
                // it from 252.
                drawHeader(canvas, parent, header, (int) child.getY() - header.getHeight());
            }
        }
    }

    private void drawStuckHeader(Canvas canvas, RecyclerView parent, int childIndex, int position) {
        View header = getHeader(position);
        long headerId = headersAdapter.getHeaderId(position);
        // The header stays at the top padding until its own row starts lower down: with padding 0,
        // a row at y 100 and a 48 px header give a top of 52.
        int top = Math.max(parent.getPaddingTop(), (int) parent.getChildAt(childIndex).getY() - header.getHeight());
        // The first row of the next group pushes the stuck header up as its own header arrives.
        for (int i = childIndex + 1; i < parent.getChildCount(); i++) {
            View next = parent.getChildAt(i);
            int nextPosition = parent.getChildAdapterPosition(next);
            // Rows of the same group do not push the header; only the first row of another group
            // does.
            if (nextPosition == RecyclerView.NO_POSITION || headersAdapter.getHeaderId(nextPosition) == headerId) continue;
            int nextHeaderTop = (int) next.getY() - getHeader(nextPosition).getHeight();
            // With a 48 px header and the next group's row at y 80 and a 48 px header,
            // nextHeaderTop is 32, so top becomes min(0, -16) = -16 and the pinned header is
            // pushed up 16 px.
            top = Math.min(top, nextHeaderTop - header.getHeight());
            break;
        }
        drawHeader(canvas, parent, header, top);
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, View header, int top) {
        canvas.save();
        // The canvas is moved to the left padding and the chosen top, so the header draws at its
        // own origin.
        canvas.translate(parent.getPaddingLeft(), top);
        header.draw(canvas);
        canvas.restore();
    }

    private boolean isFirstOfGroup(int position) {
        // Position 0 always starts a group; after that, a row starts one when its header id
        // differs from the row before it.
        return position == 0 || headersAdapter.getHeaderId(position) != headersAdapter.getHeaderId(position - 1);
    }

    /**
     * The bound and laid-out header view of the group of this row, measured to the list's width.
     */
    private View getHeader(int position) {
        long headerId = headersAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(headerId);
        if (holder == null) {
            // The RecyclerView is passed as the parent for creating the holder, but the header is
            // never added to it as a child.
            holder = headersAdapter.onCreateViewHolder(recyclerView);
            // Binding happens once, when the holder is cached; later rows of the same group reuse
            // it unbound.
            headersAdapter.onBindViewHolder(holder, position);
            headers.put(headerId, holder);
        }
        View header = holder.itemView;
        // Before the first layout, getWidth is 0, so the measured width stands in; the paddings
        // are subtracted to fit the header between them.
        int width = (recyclerView.getWidth() > 0 ? recyclerView.getWidth() : recyclerView.getMeasuredWidth())
                - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        // Measuring again only when the width changed or the header asked for layout avoids a
        // measure pass on every draw.
        if (header.getWidth() != width || header.isLayoutRequested()) {
            ViewGroup.LayoutParams params = header.getLayoutParams();
            // A fixed height in the layout params is measured exactly; wrap or match lets the
            // header take its natural height against an unspecified parent.
            int height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
            // Math.max keeps the width spec non-negative when the paddings exceed the list's
            // width, for example before layout.
            header.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }
}
