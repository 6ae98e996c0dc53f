/*
 * Leaves a gap after each row of a RecyclerView, below it for VERTICAL and to its right for any
 * other orientation, sized to the divider drawable, and paints the drawable into that gap.
 * getItemOffsets and onDraw both ask hasDivider, so the space reserved and the lines drawn always
 * match.
 */
package com.valnovel.dactarbarieducation.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovel.dactarbarieducation.R;

/**
 * Draws R.drawable.divider between the rows of a list in the given orientation, and after the
 * last row too when showLastDivider is set.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;
    private final boolean showLastDivider;

    public DividerItemDecoration(Context context, int orientation, boolean showLastDivider) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.divider);
        this.orientation = orientation;
        this.showLastDivider = showLastDivider;
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        // Every row but the last has a divider: with 3 items, positions 0 and 1 get one, and
        // position 2 gets one only when showLastDivider is set.
        return showLastDivider || parent.getChildAdapterPosition(view) < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            // No divider means no gap, so the last row sits flush with the end of the list.
            outRect.setEmpty();
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Spans the list's width inside its left and right padding, from the row's bottom
                // down by the divider's height; the other branch mirrors this with the row's right
                // edge, the divider's width and the vertical padding.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + divider.getIntrinsicHeight());
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(),
                        child.getRight() + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
