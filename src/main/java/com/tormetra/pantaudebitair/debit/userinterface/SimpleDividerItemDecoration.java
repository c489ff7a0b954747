/*
 * The lines are drawn in onDrawOver, so they appear on top of the row contents. Each line spans
 * the parent's width minus its left and right padding.
 */
package com.tormetra.pantaudebitair.debit.userinterface;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin grey line under every row but the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(Color.LTGRAY);
        // The stroke width equals the display density, which is one dp: for example, 2 pixels on a
        // screen with density 2.0.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Stopping at getChildCount() - 1 skips the last attached child, which is the last visible
        // row and not necessarily the last item in the list.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            float bottom = parent.getChildAt(i).getBottom();
            c.drawLine(parent.getPaddingLeft(), bottom, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
        }
    }
}
