// Stand-in for the unserved wheel picker library: a list of items, one selected; tapping the upper or lower half steps it.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private List data = new ArrayList();
    private int position;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(48);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        setSelectedItemPosition(position);
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setSelectedItemPosition(int position) {
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    /**
     * A release in the upper half steps back one item and elsewhere steps forward, unlike the
     * library's wheel, which scrolls as it is dragged and flung.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setSelectedItemPosition(position + (event.getY() < getHeight() / 2f ? -1 : 1));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = -1; i <= 1; i++) {
            int p = position + i;
            if (p < 0 || p >= data.size()) continue;
            paint.setColor(i == 0 ? 0xFF000000 : 0xFF999999);
            canvas.drawText(String.valueOf(data.get(p)), getWidth() / 2f, getHeight() / 2f + i * getHeight() / 3f + 16, paint);
        }
    }
}
