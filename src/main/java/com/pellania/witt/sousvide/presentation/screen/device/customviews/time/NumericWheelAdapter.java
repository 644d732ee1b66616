/*
 * Exposes the integers from min to max inclusive as wheel items, with index 0 being min; for
 * example, min 0 and max 59 give 60 items.
 */
package com.pellania.witt.sousvide.presentation.screen.device.customviews.time;

/** The whole numbers from min to max as items. */
public class NumericWheelAdapter implements WheelAdapter {
    private final int min, max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public String getItem(int index) {
        return Integer.toString(min + index);
    }

    @Override
    public int getMaximumLength() {
        // Both ends are measured because a negative min, such as -10, can be longer than max 5.
        return Math.max(Integer.toString(min).length(), Integer.toString(max).length());
    }
}
