/*
 * Draws a vertical picker: the selected adapter item in black with the label appended, and its
 * previous and next items in grey. Drags and setCurrentItemWithValue both go through
 * setCurrentItem, which ignores out-of-range or unchanged indices and otherwise notifies listeners
 * and redraws. setAdapter resets the selection to index 0 without notifying anyone.
 * getValueCurrentItem reads the adapter directly, so an adapter must be set before it is called.
 */
package com.pellania.witt.sousvide.presentation.screen.device.customviews.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A number wheel: shows the current item between its neighbours, with a label; dragging up or
 * down by one row steps the item.
 */
public class WheelView extends View {
    private WheelAdapter adapter;
    private int currentItem;
    private String label = "";
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is 18 scaled pixels, so it follows the user's font scale; rowHeight is
        // derived from it.
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        if (!changingListeners.contains(listener)) changingListeners.add(listener);
    }

    /** Selects the item whose text is the value; a value not on the wheel leaves it unchanged. */
    public void setCurrentItemWithValue(int value) {
        // Without an adapter the loop does not run at all. Each match is selected in turn, so the
        // last one wins. A value of 5 matches "5" but not "05".
        for (int i = 0; adapter != null && i < adapter.getItemsCount(); i++) {
            if (adapter.getItem(i).equals(String.valueOf(value))) setCurrentItem(i);
        }
    }

    public String getValueCurrentItem() {
        return adapter.getItem(currentItem);
    }

    private void setCurrentItem(int index) {
        if (index < 0 || index >= adapter.getItemsCount() || index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, index);
        invalidate();
    }

    private float rowHeight() {
        // Rows are 1.6 times the text size; for example, 36 px text gives 57.6 px rows, and
        // onMeasure asks for three rows.
        return paint.getTextSize() * 1.6f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging up makes this positive and moves to later items. The cast truncates, so
            // with 57.6 px rows a 130 px drag steps 2 rows. Less than one row steps nothing and
            // keeps lastY, and the clamp holds fast drags inside the item range.
            int rows = (int) ((lastY - event.getY()) / rowHeight());
            if (rows != 0) {
                lastY = event.getY();
                setCurrentItem(Math.max(0, Math.min(adapter.getItemsCount() - 1, currentItem + rows)));
            }
        }
        // Consuming every event keeps the move events arriving for the rest of the gesture.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;
        float x = getWidth() / 2f, y = getHeight() / 2f + paint.getTextSize() / 3;
        for (int d = -1; d <= 1; d++) {
            int i = currentItem + d;
            if (i < 0 || i >= adapter.getItemsCount()) continue;
            paint.setColor(d == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItem(i) + (d == 0 ? label : ""), x, y + d * rowHeight(), paint);
        }
    }
}
