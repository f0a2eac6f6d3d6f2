/*
 * Draws a drawable divider after each visible child of a RecyclerView and reserves room for it, in
 * vertical or horizontal mode. The constructor takes the divider from the theme's
 * android.R.attr.listDivider attribute. The orientation set through setOrientation then picks both
 * the drawing path in onDrawOver and the offsets in getItemOffsets, so both follow the same mode.
 */
package calneto.loteria.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-entry attribute array, so index 0 of the styled attributes is the list divider.
     */
    private static final int[] ATTRS = {
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;

    public static final int VERTICAL_LIST = RecyclerView.VERTICAL;

    private Drawable mDivider;

    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        // Resolves the divider against the context's theme; the TypedArray is recycled right after
        // reading because it is a pooled object.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);

        mDivider = a.getDrawable(0);

        a.recycle();

        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two RecyclerView orientation constants are accepted; anything else throws
        // before mOrientation changes.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }

        mOrientation = orientation;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and spans the parent's
            // padded width; e.g. a child ending at 200 with a 10 px margin and a 2 px divider
            // fills rows 210 to 212.
            final int top = child.getBottom() + lp.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + lp.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(5,5,5, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(5,5, mDivider.getIntrinsicWidth(),5);
        }
    }
}
